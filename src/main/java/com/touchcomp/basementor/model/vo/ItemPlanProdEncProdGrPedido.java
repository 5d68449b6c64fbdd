/*
 * Maps ITEM_PLAN_PROD_ENC_PROD_GR_PEDI rows, each pairing a GradeItemPedido with a Double quantity
 * under one ItemPlanejamentoProdSobEnc. That parent lists these rows in its gradeItemPedido
 * collection through mappedBy on itemPlanejamentoProdEncProd, so this class holds the foreign key.
 * The link is only written when that field is set here. Equality and hashing depend solely on the
 * generated identificador.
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
@Table(name = "ITEM_PLAN_PROD_ENC_PROD_GR_PEDI")
public class ItemPlanProdEncProdGrPedido implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_PLAN_PROD_ENC_PROD_GR_PEDI")
    @SequenceGenerator(name = "GEN_ITEM_PLAN_PROD_ENC_PROD_GR_PEDI", sequenceName = "GEN_ITEM_PLAN_PROD_ENC_PROD_GR_", allocationSize = 1)
    @Column(name = "ID_ITEM_PLAN_PROD_ENC_PROD_GR_P")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_ITEM_PEDIDO")
    private GradeItemPedido gradeItemPedido;

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    /**
     * Owning side of the parent's gradeItemPedido list. Adding this item to that list without also
     * setting this field leaves ID_ITEM_PLANEJAMENTO_PROD_ENC_P empty when the row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_PLANEJAMENTO_PROD_ENC_P")
    private ItemPlanejamentoProdSobEnc itemPlanejamentoProdEncProd;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GradeItemPedido getGradeItemPedido() {
        return gradeItemPedido;
    }

    public void setGradeItemPedido(GradeItemPedido gradeItemPedido) {
        this.gradeItemPedido = gradeItemPedido;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public ItemPlanejamentoProdSobEnc getItemPlanejamentoProdEncProd() {
        return itemPlanejamentoProdEncProd;
    }

    public void setItemPlanejamentoProdEncProd(ItemPlanejamentoProdSobEnc itemPlanejamentoProdEncProd) {
        this.itemPlanejamentoProdEncProd = itemPlanejamentoProdEncProd;
    }

    /**
     * Equal only for the same non-null identificador, so distinct unsaved instances never compare
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemPlanProdEncProdGrPedido)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemPlanProdEncProdGrPedido) other).getIdentificador());
    }

    /**
     * Switches from the identity hash to the id's hash once identificador is assigned, so a
     * hash-based set built before persist may no longer find this object.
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
