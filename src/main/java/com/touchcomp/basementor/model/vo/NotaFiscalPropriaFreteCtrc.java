/*
 * Maps one row of NOTA_FISCAL_PROPRIA_FRETE_CTRC as a JPA entity that links a GeracaoReciboRpa, a
 * NotaFiscalTerceiros and a NotaFiscalPropria to four freight amounts: frete, custo, disponivel
 * and utilizado. The class holds no logic beyond accessors, and no code here relates the amounts
 * to each other. Identity rests on the sequence-generated identificador, which equals, hashCode
 * and toString all read, so an instance behaves differently before and after the persistence
 * provider assigns it.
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
@Table(name = "NOTA_FISCAL_PROPRIA_FRETE_CTRC")
public class NotaFiscalPropriaFreteCtrc implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NOTA_FISCAL_PROPRIA_FRETE_CTRC")
    @SequenceGenerator(name = "GEN_NOTA_FISCAL_PROPRIA_FRETE_CTRC", sequenceName = "GEN_NOTA_FISCAL_PROPRIA_FRETE_C", allocationSize = 1)
    @Column(name = "ID_NOTA_FISCAL_PROPRIA_FRETE_CT")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GERACAO_RECIBO_RPA")
    private GeracaoReciboRpa geracaoReciboRpa;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_TERCEIROS_CTRC")
    private NotaFiscalTerceiros notaTerceirosCtrc;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_PROPRIA")
    private NotaFiscalPropria notaPropria;

    /**
     * The amounts are nullable Double, so an unset value stays null rather than 0.0; nothing in
     * this class derives one amount from another.
     */
    @Column(name = "VALOR_FRETE_CTRC")
    private Double valorFreteCtrc;

    @Column(name = "VALOR_CUSTO_CTRC")
    private Double valorCustoCtrc;

    @Column(name = "VALOR_DISPONIVEL_CTRC")
    private Double valorDisponivelCtrc;

    @Column(name = "VALOR_UTILIZADO_CTRC")
    private Double valorUtilizadoCtrc;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GeracaoReciboRpa getGeracaoReciboRpa() {
        return geracaoReciboRpa;
    }

    public void setGeracaoReciboRpa(GeracaoReciboRpa geracaoReciboRpa) {
        this.geracaoReciboRpa = geracaoReciboRpa;
    }

    public NotaFiscalTerceiros getNotaTerceirosCtrc() {
        return notaTerceirosCtrc;
    }

    public void setNotaTerceirosCtrc(NotaFiscalTerceiros notaTerceirosCtrc) {
        this.notaTerceirosCtrc = notaTerceirosCtrc;
    }

    public void setNotaPropria(NotaFiscalPropria notaPropria) {
        this.notaPropria = notaPropria;
    }

    public Double getValorFreteCtrc() {
        return valorFreteCtrc;
    }

    public void setValorFreteCtrc(Double valorFreteCtrc) {
        this.valorFreteCtrc = valorFreteCtrc;
    }

    public Double getValorCustoCtrc() {
        return valorCustoCtrc;
    }

    public void setValorCustoCtrc(Double valorCustoCtrc) {
        this.valorCustoCtrc = valorCustoCtrc;
    }

    public Double getValorDisponivelCtrc() {
        return valorDisponivelCtrc;
    }

    public void setValorDisponivelCtrc(Double valorDisponivelCtrc) {
        this.valorDisponivelCtrc = valorDisponivelCtrc;
    }

    public Double getValorUtilizadoCtrc() {
        return valorUtilizadoCtrc;
    }

    public void setValorUtilizadoCtrc(Double valorUtilizadoCtrc) {
        this.valorUtilizadoCtrc = valorUtilizadoCtrc;
    }

    /**
     * Equal only for the same reference or for a shared non-null id. For example, two unsaved
     * instances, both with a null identificador, never match each other.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotaFiscalPropriaFreteCtrc)) {
            return false;
        }
        return identificador != null && identificador.equals(((NotaFiscalPropriaFreteCtrc) other).getIdentificador());
    }

    /**
     * Agrees with equals by using the id's hash once the id is set and the identity hash before
     * that, so the value changes at the first save.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints only the id, which gives the text "null" before the row is saved.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
