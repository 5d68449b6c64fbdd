/*
 * Maps ITEM_PLAN_PRODUCAO_OS_LIN_PROD rows, each attaching a free-text observation to an
 * ItemPlanejamentoProdSobEnc. The referenced item holds no collection of these rows, so nothing
 * cascades to them or removes them as orphans from that side. The rows must be saved and deleted
 * on their own. Equality and hashing use only the generated identificador.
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
@Table(name = "ITEM_PLAN_PRODUCAO_OS_LIN_PROD")
public class ItemPlanProducaoOSLinProd implements Serializable {

    /**
     * The generator and sequence names differ on purpose: only the generator name is referenced,
     * and allocationSize 1 means no preallocated ids.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_PLAN_PRODUCAO_OS_LIN_PROD")
    @SequenceGenerator(name = "GEN_ITEM_PLAN_PRODUCAO_OS_LIN_PROD", sequenceName = "GEN_ITEM_PLAN_PRODUCAO_OS_LIN_P", allocationSize = 1)
    @Column(name = "ID_ITEM_PLAN_PRODUCAO_OS_LIN_PR")
    private Long identificador;

    /**
     * Uses the same column name and target type as ItemPlanProducaoOSSobEnc. However, the parent's
     * itemPlanProducaoOS list maps only the SobEnc rows, so this link is navigable only from here.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_PLANEJAMENTO_PRODUCAO")
    private ItemPlanejamentoProdSobEnc itemPlanejamentoProducao;

    /**
     * The length only shapes schema generation; the setter does not check it, so longer text
     * reaches the database as is.
     */
    @Column(name = "OBSERVACAO", length = 255)
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ItemPlanejamentoProdSobEnc getItemPlanejamentoProducao() {
        return itemPlanejamentoProducao;
    }

    public void setItemPlanejamentoProducao(ItemPlanejamentoProdSobEnc itemPlanejamentoProducao) {
        this.itemPlanejamentoProducao = itemPlanejamentoProducao;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    /**
     * Needs a non-null identificador on both sides to return true, apart from the same-reference
     * case.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemPlanProducaoOSLinProd)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemPlanProducaoOSLinProd) other).getIdentificador());
    }

    /**
     * Changes from the identity hash to the id's hash when identificador is first set.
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
