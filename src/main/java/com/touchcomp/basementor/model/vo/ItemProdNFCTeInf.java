/*
 * Maps ITEM_PROD_NFC_TE_INF rows that store a total quantity and a total value against one
 * ItemProdNFCTe. The link is held only on this side: ItemProdNFCTe has no collection of these rows
 * and the reference does not cascade. Equality, hashing and toString all rest on the
 * sequence-generated identificador.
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
@Table(name = "ITEM_PROD_NFC_TE_INF")
public class ItemProdNFCTeInf implements Serializable {

    /**
     * The generator and database sequence share one name, and allocationSize 1 means one sequence
     * value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_PROD_NFC_TE_INF")
    @SequenceGenerator(name = "GEN_ITEM_PROD_NFC_TE_INF", sequenceName = "GEN_ITEM_PROD_NFC_TE_INF", allocationSize = 1)
    @Column(name = "ID_ITEM_PROD_NFC_TE_INF")
    private Long identificador;

    /**
     * quantidadeTotal and valorTotal are set independently, and nothing here multiplies or checks
     * one against the other.
     */
    @Column(name = "QUANTIDADE_TOTAL")
    private Double quantidadeTotal;

    /**
     * Without cascade, the referenced ItemProdNFCTe must already be persisted before this row is
     * flushed. The join column is ID_ITEM_PROD_NF_CTE, which differs from the target's own
     * ID_ITEM_PROD_NFC_TE.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_PROD_NF_CTE")
    private ItemProdNFCTe itemProdNFCte;

    @Column(name = "VALOR_TOTAL")
    private Double valorTotal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getQuantidadeTotal() {
        return quantidadeTotal;
    }

    public void setQuantidadeTotal(Double quantidadeTotal) {
        this.quantidadeTotal = quantidadeTotal;
    }

    public ItemProdNFCTe getItemProdNFCte() {
        return itemProdNFCte;
    }

    public void setItemProdNFCte(ItemProdNFCTe itemProdNFCte) {
        this.itemProdNFCte = itemProdNFCte;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    /**
     * Equal only for the same reference or a shared non-null identificador, so two unsaved rows
     * with matching totals stay distinct.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemProdNFCTeInf)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemProdNFCTeInf) other).getIdentificador());
    }

    /**
     * Uses the identity hash until identificador is set, then the id's hash.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
