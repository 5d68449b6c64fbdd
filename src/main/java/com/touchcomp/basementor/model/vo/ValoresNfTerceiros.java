/*
 * Maps rows of VALORES_NF_TERCEIROS, holding a set of amounts in two forms: plain columns such as
 * VALOR_TOTAL and columns ending in _INF such as VALOR_TOTAL_INF. The entity carries no
 * association of its own, and every field is only stored and read back through accessors, with no
 * derivation between the two forms. Identity follows the sequence-assigned identificador as in the
 * other value entities.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "VALORES_NF_TERCEIROS")
public class ValoresNfTerceiros implements Serializable {

    /**
     * Each insert takes one value from GEN_VALORES_NF_TERCEIROS because allocationSize is 1; until
     * then identificador is null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_VALORES_NF_TERCEIROS")
    @SequenceGenerator(name = "GEN_VALORES_NF_TERCEIROS", sequenceName = "GEN_VALORES_NF_TERCEIROS", allocationSize = 1)
    @Column(name = "ID_VALORES_NF_TERCEIROS")
    private Long identificador;

    /**
     * The *Inf amounts are separate columns from valorTotal, valorIcms and valorIpi; storing one
     * form never fills the other.
     */
    @Column(name = "VALOR_AGREGADO_INF")
    private Double valorAgregadoInf;

    @Column(name = "VALOR_DESCONTO_INF")
    private Double valorDescontoInf;

    @Column(name = "VALOR_DESP_ACESSORIA_INF")
    private Double valorDespAcessoriaInf;

    @Column(name = "VALOR_FRETE_INF")
    private Double valorFreteInf;

    @Column(name = "VALOR_ICMS_INF")
    private Double valorIcmsInf;

    @Column(name = "VALOR_IPI_INF")
    private Double valorIpiInf;

    @Column(name = "VALOR_SEGURO_INF")
    private Double valorSeguroInf;

    @Column(name = "VALOR_TOTAL_INF")
    private Double valorTotalInf;

    /**
     * Unlike the other amounts this field is a primitive double, so it is never null in memory: a
     * new instance holds 0.0 and is written as 0.0 unless set.
     */
    @Column(name = "VALOR_FRETE_CTRC")
    private double valorFreteCtrc;

    /**
     * A nullable Double, so unlike valorFreteCtrc it can be saved as null.
     */
    @Column(name = "VALOR_TOTAL")
    private Double valorTotal;

    @Column(name = "VALOR_ICMS")
    private Double valorIcms;

    @Column(name = "VALOR_IPI")
    private Double valorIpi;

    public Double getValorIcms() {
        return valorIcms;
    }

    public void setValorIcms(Double valorIcms) {
        this.valorIcms = valorIcms;
    }

    public Double getValorIpi() {
        return valorIpi;
    }

    public void setValorIpi(Double valorIpi) {
        this.valorIpi = valorIpi;
    }

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getValorAgregadoInf() {
        return valorAgregadoInf;
    }

    public void setValorAgregadoInf(Double valorAgregadoInf) {
        this.valorAgregadoInf = valorAgregadoInf;
    }

    public Double getValorDescontoInf() {
        return valorDescontoInf;
    }

    public void setValorDescontoInf(Double valorDescontoInf) {
        this.valorDescontoInf = valorDescontoInf;
    }

    public Double getValorDespAcessoriaInf() {
        return valorDespAcessoriaInf;
    }

    public void setValorDespAcessoriaInf(Double valorDespAcessoriaInf) {
        this.valorDespAcessoriaInf = valorDespAcessoriaInf;
    }

    public Double getValorFreteInf() {
        return valorFreteInf;
    }

    public void setValorFreteInf(Double valorFreteInf) {
        this.valorFreteInf = valorFreteInf;
    }

    public Double getValorIcmsInf() {
        return valorIcmsInf;
    }

    public void setValorIcmsInf(Double valorIcmsInf) {
        this.valorIcmsInf = valorIcmsInf;
    }

    public Double getValorIpiInf() {
        return valorIpiInf;
    }

    public void setValorIpiInf(Double valorIpiInf) {
        this.valorIpiInf = valorIpiInf;
    }

    public Double getValorSeguroInf() {
        return valorSeguroInf;
    }

    public void setValorSeguroInf(Double valorSeguroInf) {
        this.valorSeguroInf = valorSeguroInf;
    }

    public Double getValorTotalInf() {
        return valorTotalInf;
    }

    public void setValorTotalInf(Double valorTotalInf) {
        this.valorTotalInf = valorTotalInf;
    }

    public double getValorFreteCtrc() {
        return valorFreteCtrc;
    }

    /**
     * Takes a primitive, so passing a null Double here unboxes and throws NullPointerException at
     * the call site.
     */
    public void setValorFreteCtrc(double valorFreteCtrc) {
        this.valorFreteCtrc = valorFreteCtrc;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoresNfTerceiros)) {
            return false;
        }
        // Equality needs a non-null identificador on both sides; unsaved instances match only
        // themselves.
        return identificador != null && identificador.equals(((ValoresNfTerceiros) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes when the id is assigned, so an instance added to a HashSet before
        // persist may not be found after it.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, or "null" before persist.
        return String.valueOf(identificador);
    }
}
