package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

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
@Table(name = "COTACAO_VENDAS")
public class CotacaoVendas implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_COTACAO_VENDAS")
    @SequenceGenerator(name = "GEN_COTACAO_VENDAS", sequenceName = "GEN_COTACAO_VENDAS", allocationSize = 1)
    @Column(name = "ID_COTACAO_VENDAS")
    private Long identificador;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Column(name = "DESISTENCIA", length = 255)
    private String desistencia;

    @Column(name = "MOTIVO_DESISTENCIA", length = 255)
    private String motivoDesistencia;

    @ManyToOne
    @JoinColumn(name = "ID_PRE_COTACAO_VENDA")
    private PreCotacaoVendas preCotacaoVenda;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_COTACAO_VENDAS")
    private SituacaoCotacaoVendas situacaoCotacaoVendas;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getDesistencia() {
        return desistencia;
    }

    public void setDesistencia(String desistencia) {
        this.desistencia = desistencia;
    }

    public String getMotivoDesistencia() {
        return motivoDesistencia;
    }

    public void setMotivoDesistencia(String motivoDesistencia) {
        this.motivoDesistencia = motivoDesistencia;
    }

    public PreCotacaoVendas getPreCotacaoVenda() {
        return preCotacaoVenda;
    }

    public void setPreCotacaoVenda(PreCotacaoVendas preCotacaoVenda) {
        this.preCotacaoVenda = preCotacaoVenda;
    }

    public SituacaoCotacaoVendas getSituacaoCotacaoVendas() {
        return situacaoCotacaoVendas;
    }

    public void setSituacaoCotacaoVendas(SituacaoCotacaoVendas situacaoCotacaoVendas) {
        this.situacaoCotacaoVendas = situacaoCotacaoVendas;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CotacaoVendas)) {
            return false;
        }
        return identificador != null && identificador.equals(((CotacaoVendas) other).getIdentificador());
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
