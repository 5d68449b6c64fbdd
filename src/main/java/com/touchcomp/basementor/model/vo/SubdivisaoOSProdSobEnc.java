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
@Table(name = "SUBDIVISAO_OS_PROD_SOB_ENC")
public class SubdivisaoOSProdSobEnc implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SUBDIVISAO_OS_PROD_SOB_ENC")
    @SequenceGenerator(name = "GEN_SUBDIVISAO_OS_PROD_SOB_ENC", sequenceName = "GEN_SUBDIVISAO_OS_PROD_SOB_ENC", allocationSize = 1)
    @Column(name = "ID_SUBDIVISAO_OS_PROD_SOB_ENC")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_ORDEM_SERVICO_PROD_SOB_ENC")
    private OrdemServicoProdSobEnc ordemServicoProdSobEnc;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public OrdemServicoProdSobEnc getOrdemServicoProdSobEnc() {
        return ordemServicoProdSobEnc;
    }

    public void setOrdemServicoProdSobEnc(OrdemServicoProdSobEnc ordemServicoProdSobEnc) {
        this.ordemServicoProdSobEnc = ordemServicoProdSobEnc;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SubdivisaoOSProdSobEnc)) {
            return false;
        }
        return identificador != null && identificador.equals(((SubdivisaoOSProdSobEnc) other).getIdentificador());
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
