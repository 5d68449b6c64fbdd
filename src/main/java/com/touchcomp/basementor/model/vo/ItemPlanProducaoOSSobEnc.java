/*
 * Maps ITEM_PLAN_PRODUCAO_OS_SOB_ENC rows, each linking an ItemPlanejamentoProdSobEnc to an
 * OrdemServicoProdSobEnc with a Double quantity and a production start timestamp. The planning
 * item owns these rows through its itemPlanProducaoOS list, which cascades to them and removes
 * orphans. This class in turn cascades every operation on to its OrdemServicoProdSobEnc. A save or
 * delete that starts at the planning item therefore reaches the service order too.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ITEM_PLAN_PRODUCAO_OS_SOB_ENC")
public class ItemPlanProducaoOSSobEnc implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_PLAN_PRODUCAO_OS_SOB_ENC")
    @SequenceGenerator(name = "GEN_ITEM_PLAN_PRODUCAO_OS_SOB_ENC", sequenceName = "GEN_ITEM_PLAN_PRODUCAO_OS_SOB_E", allocationSize = 1)
    @Column(name = "ID_ITEM_PLAN_PRODUCAO_OS_SOB_EN")
    private Long identificador;

    /**
     * Owning side of the parent's itemPlanProducaoOS list, so the foreign key is written only when
     * this field is set.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_PLANEJAMENTO_PRODUCAO")
    private ItemPlanejamentoProdSobEnc itemPlanejamentoProducao;

    /**
     * With CascadeType.ALL, persisting or merging this item does the same to the order, and
     * removing this item removes the order. This includes removal through the parent's
     * orphanRemoval when the item is dropped from that list.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_ORDEM_SERVICO_PROD_SOB_ENC")
    private OrdemServicoProdSobEnc ordemServicoProdSobEnc;

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    /**
     * TIMESTAMP keeps both the date and the time of day in DATA_INICIO_PROD.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIO_PROD")
    private Date dataInicioProd;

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

    public OrdemServicoProdSobEnc getOrdemServicoProdSobEnc() {
        return ordemServicoProdSobEnc;
    }

    public void setOrdemServicoProdSobEnc(OrdemServicoProdSobEnc ordemServicoProdSobEnc) {
        this.ordemServicoProdSobEnc = ordemServicoProdSobEnc;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Date getDataInicioProd() {
        return dataInicioProd;
    }

    public void setDataInicioProd(Date dataInicioProd) {
        this.dataInicioProd = dataInicioProd;
    }

    /**
     * Equal only for the same reference or a shared non-null identificador.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemPlanProducaoOSSobEnc)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemPlanProducaoOSSobEnc) other).getIdentificador());
    }

    /**
     * The identity hash is used until an id exists, after which the id's hash is used, so the
     * value is not stable across persist.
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
