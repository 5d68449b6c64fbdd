/*
 * Maps a BUSINESS_INT_CONS_HQL row that holds one query text of up to 8000 characters, keyed by
 * GEN_BUSINESS_INT_CONS_HQL. The text is only stored here; nothing in this class parses or runs
 * it.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BUSINESS_INT_CONS_HQL")
public class BusinessIntConsHQL implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BUSINESS_INT_CONS_HQL")
    @SequenceGenerator(name = "GEN_BUSINESS_INT_CONS_HQL", sequenceName = "GEN_BUSINESS_INT_CONS_HQL", allocationSize = 1)
    @Column(name = "ID_BUSINESS_INT_CONS_HQL")
    private Long identificador;

    /**
     * length 8000 is the declared column size; this class neither trims nor checks the length of
     * the text that is set.
     */
    @Column(name = "QUERY", length = 8000)
    private String query;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Equal only by non-null key, so two records with the same query text but different keys stay
     * distinct.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessIntConsHQL)) {
            return false;
        }
        return identificador != null && identificador.equals(((BusinessIntConsHQL) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
