/*
 * Maps MOVIMENTO_BANCARIO rows, each an amount posted to a ContaValores on a date for an Empresa,
 * with a Short DEBITO_CREDITO column and free-text historico. The fields are plain values set by
 * callers; the only logic is key-based equality and a text form that shows only the key.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.io.Serializable;
import java.util.Date;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "MOVIMENTO_BANCARIO")
public class MovimentoBancario implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MOVIMENTO_BANCARIO")
    @SequenceGenerator(name = "GEN_MOVIMENTO_BANCARIO", sequenceName = "GEN_MOVIMENTO_BANCARIO", allocationSize = 1)
    @Column(name = "ID_MOVIMENTO_BANCARIO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CONTA_VALOR")
    private ContaValores contaValor;

    /**
     * DATE maps only the calendar day, so any time of day set on the Date is not kept in the
     * column.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_MOVIMENTO")
    private Date dataMovimento;

    /**
     * Starts at 0.0 so a new movement has an amount rather than null, although setValor still
     * accepts null.
     */
    @Column(name = "VALOR")
    private Double valor = 0.0;

    /**
     * The meaning of each Short value is not defined here; this class stores whatever the caller
     * passes.
     */
    @Column(name = "DEBITO_CREDITO")
    private Short debitoCredito;

    /**
     * The column length limits this to 500 characters; longer text is not trimmed here.
     */
    @Column(name = "HISTORICO", length = 500)
    private String historico;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ContaValores getContaValor() {
        return contaValor;
    }

    public void setContaValor(ContaValores contaValor) {
        this.contaValor = contaValor;
    }

    public Date getDataMovimento() {
        return dataMovimento;
    }

    public void setDataMovimento(Date dataMovimento) {
        this.dataMovimento = dataMovimento;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Short getDebitoCredito() {
        return debitoCredito;
    }

    public void setDebitoCredito(Short debitoCredito) {
        this.debitoCredito = debitoCredito;
    }

    public String getHistorico() {
        return historico;
    }

    public void setHistorico(String historico) {
        this.historico = historico;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovimentoBancario)) {
            return false;
        }
        // Relies on Long.equals, so keys compare by value. For example, two instances loaded
        // separately with key 42 are equal.
        return identificador != null && identificador.equals(((MovimentoBancario) other).getIdentificador());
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
