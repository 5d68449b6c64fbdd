/*
 * Maps a row of COTACAO_VENDAS, tied by foreign keys to a PreCotacaoVendas, a
 * SituacaoCotacaoVendas, a Cliente, a Representante and an Empresa, and holding its dates, a total
 * and short-coded flags. Field access applies because @Id is on a field, so the provider fills the
 * fields directly and the setters run only when application code calls them. None of the
 * @ManyToOne links cascades, so each referenced entity must already be persistent before this one
 * is flushed. Identity, equality and text form all come from identificador.
 */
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

    /**
     * TIMESTAMP keeps both date and time of day, unlike dataValidade below.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    /**
     * A boxed Short, so the column may be NULL. This class gives no meaning to particular values.
     */
    @Column(name = "DESISTENCIA")
    private Short desistencia;

    @Column(name = "MOTIVO_DESISTENCIA", length = 255)
    private String motivoDesistencia;

    @ManyToOne
    @JoinColumn(name = "ID_PRE_COTACAO_VENDA")
    private PreCotacaoVendas preCotacaoVenda;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_COTACAO_VENDAS")
    private SituacaoCotacaoVendas situacaoCotacaoVendas;

    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE")
    private Cliente cliente;

    @ManyToOne
    @JoinColumn(name = "ID_REPRESENTANTE")
    private Representante representante;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * DATE type, so only the calendar day is stored and the time of day is dropped.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_VALIDADE")
    private Date dataValidade;

    /**
     * Set only through setValorTotal; nothing in this class computes it.
     */
    @Column(name = "VALOR_TOTAL")
    private Double valorTotal;

    /**
     * Boxed like desistencia, so an unset value reads back as null rather than 0.
     */
    @Column(name = "TIPO_COTACAO")
    private Short tipoCotacao;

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

    public Short getDesistencia() {
        return desistencia;
    }

    public void setDesistencia(Short desistencia) {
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

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public Representante getRepresentante() {
        return representante;
    }

    public void setRepresentante(Representante representante) {
        this.representante = representante;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Date getDataValidade() {
        return dataValidade;
    }

    public void setDataValidade(Date dataValidade) {
        this.dataValidade = dataValidade;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Short getTipoCotacao() {
        return tipoCotacao;
    }

    public void setTipoCotacao(Short tipoCotacao) {
        this.tipoCotacao = tipoCotacao;
    }

    /**
     * Reads the other side's id through getIdentificador(), and the instanceof check also accepts
     * subclasses of CotacaoVendas.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotacaoVendas)) {
            return false;
        }
        return identificador != null && identificador.equals(((CotacaoVendas) other).getIdentificador());
    }

    /**
     * Uses the id's hash once identificador is set and the identity hash before that, so the value
     * changes when a new instance receives its id on insert.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints only the id, which gives "null" for an unsaved instance.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
