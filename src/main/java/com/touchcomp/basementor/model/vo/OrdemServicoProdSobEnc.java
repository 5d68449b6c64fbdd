package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ORDEM_SERVICO_PROD_SOB_ENC")
public class OrdemServicoProdSobEnc implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ORDEM_SERVICO_PROD_SOB_ENC")
    @SequenceGenerator(name = "GEN_ORDEM_SERVICO_PROD_SOB_ENC", sequenceName = "GEN_ORDEM_SERVICO_PROD_SOB_ENC", allocationSize = 1)
    @Column(name = "ID_ORDEM_SERVICO_PROD_SOB_ENC")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_ITEM_PLAN_PRODUCAO_OS_SOB_EN")
    private ItemPlanProducaoOSSobEnc itemPlanProducaoOSSobEnc;

    @Column(name = "QUANTIDADE_PREV_PROD")
    private Double quantidadePrevProd;

    @OneToMany(mappedBy = "ordemServicoProdSobEnc", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<SubdivisaoOSProdSobEnc> subDivisoesOS = new ArrayList<>();

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PREV_FECHAMENTO")
    private Date dataPrevFechamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ItemPlanProducaoOSSobEnc getItemPlanProducaoOSSobEnc() {
        return itemPlanProducaoOSSobEnc;
    }

    public void setItemPlanProducaoOSSobEnc(ItemPlanProducaoOSSobEnc itemPlanProducaoOSSobEnc) {
        this.itemPlanProducaoOSSobEnc = itemPlanProducaoOSSobEnc;
    }

    public Double getQuantidadePrevProd() {
        return quantidadePrevProd;
    }

    public void setQuantidadePrevProd(Double quantidadePrevProd) {
        this.quantidadePrevProd = quantidadePrevProd;
    }

    public List<SubdivisaoOSProdSobEnc> getSubDivisoesOS() {
        return subDivisoesOS;
    }

    public void setSubDivisoesOS(List<SubdivisaoOSProdSobEnc> subDivisoesOS) {
        this.subDivisoesOS = subDivisoesOS;
    }

    public Date getDataPrevFechamento() {
        return dataPrevFechamento;
    }

    public void setDataPrevFechamento(Date dataPrevFechamento) {
        this.dataPrevFechamento = dataPrevFechamento;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OrdemServicoProdSobEnc)) {
            return false;
        }
        return identificador != null && identificador.equals(((OrdemServicoProdSobEnc) other).getIdentificador());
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
