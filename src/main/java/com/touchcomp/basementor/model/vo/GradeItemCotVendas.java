/*
 * Maps one row of GRADE_ITEM_COT_VENDAS as a JPA entity that holds only a sequence-generated
 * identifier and a many-to-one link to an ItemSimulacaoCotVendas. Equality, hashing and the
 * printed form all depend on that identifier.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "GRADE_ITEM_COT_VENDAS")
public class GradeItemCotVendas implements Serializable {

    /**
     * allocationSize 1 ties every new row to exactly one value of GEN_GRADE_ITEM_COT_VENDAS.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRADE_ITEM_COT_VENDAS")
    @SequenceGenerator(name = "GEN_GRADE_ITEM_COT_VENDAS", sequenceName = "GEN_GRADE_ITEM_COT_VENDAS", allocationSize = 1)
    @Column(name = "ID_GRADE_ITEM_COT_VENDAS")
    private Long identificador;

    /**
     * The only data column besides the key. It may be null because no constraint is declared here.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_SIMULACAO_COT_VENDAS")
    private ItemSimulacaoCotVendas itemSimulacaoCotVendas;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ItemSimulacaoCotVendas getItemSimulacaoCotVendas() {
        return itemSimulacaoCotVendas;
    }

    public void setItemSimulacaoCotVendas(ItemSimulacaoCotVendas itemSimulacaoCotVendas) {
        this.itemSimulacaoCotVendas = itemSimulacaoCotVendas;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradeItemCotVendas)) {
            return false;
        }
        // False for any other object while the identifier is null, and true for matching
        // identifiers once saved.
        return identificador != null && identificador.equals(((GradeItemCotVendas) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Switches from the identity hash to the identifier's hash when the row gets its id.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Gives the identifier text, or null when unsaved.
        return String.valueOf(identificador);
    }
}
