/*
 * Maps CTE_ONU, one row of dangerous-goods data attached to a Cte through ID_CTE. Each row carries
 * a products classification text and a total quantity text. Both values are strings limited to 255
 * characters, so the quantity is kept as written rather than as a number. Equality and hashing
 * follow the generated identifier.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CTE_ONU")
public class CteOnu implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CTE_ONU")
    @SequenceGenerator(name = "GEN_CTE_ONU", sequenceName = "GEN_CTE_ONU", allocationSize = 1)
    @Column(name = "ID_CTE_ONU")
    private Long identificador;

    @Column(name = "CLAS_PRODUTOS_PERIGOSOS", length = 255)
    private String clasProdutosPerigosos;

    /**
     * Stored as text, not as a number, so any arithmetic on it needs the caller to parse it first.
     */
    @Column(name = "QTD_TOTAL_PROD", length = 255)
    private String qtdTotalProd;

    public String getQtdTotalProd() {
        return qtdTotalProd;
    }

    public void setQtdTotalProd(String qtdTotalProd) {
        this.qtdTotalProd = qtdTotalProd;
    }

    /**
     * Declared after the quantity accessors but mapped like the other fields; it holds the ID_CTE
     * foreign key.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CTE")
    private Cte cte;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getClasProdutosPerigosos() {
        return clasProdutosPerigosos;
    }

    public void setClasProdutosPerigosos(String clasProdutosPerigosos) {
        this.clasProdutosPerigosos = clasProdutosPerigosos;
    }

    public Cte getCte() {
        return cte;
    }

    public void setCte(Cte cte) {
        this.cte = cte;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CteOnu)) {
            return false;
        }
        // An instance with a null identifier equals nothing but itself, so unsaved rows never
        // collapse together in a set.
        return identificador != null && identificador.equals(((CteOnu) other).getIdentificador());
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
