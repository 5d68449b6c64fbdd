/*
 * Maps SEARCH_CLASS with nothing but its sequence-generated key, so a row's only persistent
 * content is its identifier. equals, hashCode and toString all derive from that identifier, and
 * toString yields the text "null" for an unsaved instance.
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
@Table(name = "SEARCH_CLASS")
public class SearchClass implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SEARCH_CLASS")
    @SequenceGenerator(name = "GEN_SEARCH_CLASS", sequenceName = "GEN_SEARCH_CLASS", allocationSize = 1)
    @Column(name = "ID_SEARCH_CLASS")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Using instanceof rather than a class comparison lets subclass instances compare by
     * identifier too. The other side's identifier is read through getIdentificador instead of its
     * field.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchClass)) {
            return false;
        }
        return identificador != null && identificador.equals(((SearchClass) other).getIdentificador());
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
