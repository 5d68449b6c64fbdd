/*
 * Maps a COLETA row: a value taken at dataHoraColeta for an Equipamento, an Empresa and a
 * TipoPontoControle, with a number, an accumulated figure, a description and a link to an earlier
 * Coleta. That link lets rows form a backward chain. Nothing here fills the link or computes
 * valorAcumulado, so whoever creates a Coleta sets both. Equality and hashing use the
 * sequence-generated key, and toString prefers the description over the key.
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
@Table(name = "COLETA")
public class Coleta implements Serializable {

    /**
     * Assigned from GEN_COLETA on insert, one value per row, and null on a new instance until
     * then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_COLETA")
    @SequenceGenerator(name = "GEN_COLETA", sequenceName = "GEN_COLETA", allocationSize = 1)
    @Column(name = "ID_COLETA")
    private Long identificador;

    /**
     * Named ativo but typed Equipamento and joined through ID_ATIVO. getAtivo and setAtivo carry
     * that Equipamento.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ATIVO")
    private Equipamento ativo;

    /**
     * A reference to another Coleta, null when there is no earlier one. Several rows may name the
     * same earlier Coleta.
     */
    @ManyToOne
    @JoinColumn(name = "ID_COLETA_ANTERIOR")
    private Coleta coletaAnterior;

    /**
     * dataHoraColeta and dataCadastro are separate timestamps, and nothing here sets dataCadastro
     * automatically.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_HORA_COLETA")
    private Date dataHoraColeta;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * A nullable Integer. This mapping enforces no uniqueness or order on it.
     */
    @Column(name = "NUMERO_COLETA")
    private Integer numeroColeta;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PONTO_CONTROLE")
    private TipoPontoControle tipoPontoControle;

    /**
     * valorAcumulado is an Integer while valorColeta is a Double. Any fractional part of an
     * accumulated figure is lost when it is stored here.
     */
    @Column(name = "VALOR_ACUMULADO")
    private Integer valorAcumulado;

    @Column(name = "VALOR_COLETA")
    private Double valorColeta;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Equipamento getAtivo() {
        return ativo;
    }

    public void setAtivo(Equipamento ativo) {
        this.ativo = ativo;
    }

    public Coleta getColetaAnterior() {
        return coletaAnterior;
    }

    public void setColetaAnterior(Coleta coletaAnterior) {
        this.coletaAnterior = coletaAnterior;
    }

    public Date getDataHoraColeta() {
        return dataHoraColeta;
    }

    public void setDataHoraColeta(Date dataHoraColeta) {
        this.dataHoraColeta = dataHoraColeta;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Integer getNumeroColeta() {
        return numeroColeta;
    }

    public void setNumeroColeta(Integer numeroColeta) {
        this.numeroColeta = numeroColeta;
    }

    public TipoPontoControle getTipoPontoControle() {
        return tipoPontoControle;
    }

    public void setTipoPontoControle(TipoPontoControle tipoPontoControle) {
        this.tipoPontoControle = tipoPontoControle;
    }

    public Integer getValorAcumulado() {
        return valorAcumulado;
    }

    public void setValorAcumulado(Integer valorAcumulado) {
        this.valorAcumulado = valorAcumulado;
    }

    public Double getValorColeta() {
        return valorColeta;
    }

    public void setValorColeta(Double valorColeta) {
        this.valorColeta = valorColeta;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Compares by key alone. Two unsaved readings with identical values are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Coleta)) {
            return false;
        }
        return identificador != null && identificador.equals(((Coleta) other).getIdentificador());
    }

    /**
     * Uses the identity hash before the first save and the key hash after it.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Returns the description when it is non-null, otherwise the key. An empty description is
     * returned as an empty string, not replaced by the key.
     */
    @Override
    public String toString() {
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
