/*
 * Maps a BUSINESS_INT_CONS_SQL row that holds a query text and forms a tree with its own type.
 * businessIntConsSQL points to a parent row through ID_BUSINESS_INT_CONS_SQL_2, and consultasSQL
 * lists the rows whose parent is this one. With cascade ALL and orphanRemoval, saving or deleting
 * a parent does the same to its whole subtree, and removing a child from the list deletes it. The
 * list is replaced through ColecaoPersistente.repor.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BUSINESS_INT_CONS_SQL")
public class BusinessIntConsSQL implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BUSINESS_INT_CONS_SQL")
    @SequenceGenerator(name = "GEN_BUSINESS_INT_CONS_SQL", sequenceName = "GEN_BUSINESS_INT_CONS_SQL", allocationSize = 1)
    @Column(name = "ID_BUSINESS_INT_CONS_SQL")
    private Long identificador;

    /**
     * Each child must have setBusinessIntConsSQL called with this object, since the child's link
     * column owns the relation. Adding a child to this list alone writes no parent key.
     */
    @OneToMany(mappedBy = "businessIntConsSQL", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<BusinessIntConsSQL> consultasSQL = new ArrayList<>();

    @Column(name = "QUERY", length = 8000)
    private String query;

    /**
     * Null for a root row. For example, if key 1 has a null parent, it is a root, and once loaded,
     * a row naming key 1 here appears in key 1's consultasSQL.
     */
    @ManyToOne
    @JoinColumn(name = "ID_BUSINESS_INT_CONS_SQL_2")
    private BusinessIntConsSQL businessIntConsSQL;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<BusinessIntConsSQL> getConsultasSQL() {
        return consultasSQL;
    }

    public void setConsultasSQL(List<BusinessIntConsSQL> consultasSQL) {
        this.consultasSQL = ColecaoPersistente.repor(this.consultasSQL, consultasSQL);
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public BusinessIntConsSQL getBusinessIntConsSQL() {
        return businessIntConsSQL;
    }

    public void setBusinessIntConsSQL(BusinessIntConsSQL businessIntConsSQL) {
        this.businessIntConsSQL = businessIntConsSQL;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessIntConsSQL)) {
            return false;
        }
        return identificador != null && identificador.equals(((BusinessIntConsSQL) other).getIdentificador());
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
