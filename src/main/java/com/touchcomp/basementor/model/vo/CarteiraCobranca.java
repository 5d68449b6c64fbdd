package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.util.Date;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CARTEIRA_COBRANCA")
public class CarteiraCobranca implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CARTEIRA_COBRANCA")
    @SequenceGenerator(name = "GEN_CARTEIRA_COBRANCA", sequenceName = "GEN_CARTEIRA_COBRANCA", allocationSize = 1)
    @Column(name = "ID_CARTEIRA_COBRANCA")
    private Long identificador;

    @Column(name = "ATIVO")
    private Short ativo;

    @ManyToOne
    @JoinColumn(name = "ID_CONTA_VALOR")
    private ContaValores contaValor;

    @Column(name = "DATA_VENC_CONTRATO")
    private Date dataVencContrato;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_COBRANCA")
    private SituacaoCobranca situacaoCobranca;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public ContaValores getContaValor() {
        return contaValor;
    }

    public void setContaValor(ContaValores contaValor) {
        this.contaValor = contaValor;
    }

    public Date getDataVencContrato() {
        return dataVencContrato;
    }

    public void setDataVencContrato(Date dataVencContrato) {
        this.dataVencContrato = dataVencContrato;
    }

    public SituacaoCobranca getSituacaoCobranca() {
        return situacaoCobranca;
    }

    public void setSituacaoCobranca(SituacaoCobranca situacaoCobranca) {
        this.situacaoCobranca = situacaoCobranca;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CarteiraCobranca)) {
            return false;
        }
        return identificador != null && identificador.equals(((CarteiraCobranca) other).getIdentificador());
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
