/*
 * Maps one row of ITEM_PEDIDO_FISCAL: a flat set of tax amounts, each a nullable Double column,
 * with no relationships of its own. ItemPedido references it through ID_ITEM_PEDIDO_FISCAL and
 * cascades all operations to it. As a result, this row is saved and deleted together with its
 * item, and nothing here navigates back to that item. Nothing is calculated here, so callers
 * compute and set every amount.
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
@Table(name = "ITEM_PEDIDO_FISCAL")
public class ItemPedidoFiscal implements Serializable {

    /**
     * Taken from sequence GEN_ITEM_PEDIDO_FISCAL one value per insert. It stays null until the
     * cascade from the owning item persists this row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_PEDIDO_FISCAL")
    @SequenceGenerator(name = "GEN_ITEM_PEDIDO_FISCAL", sequenceName = "GEN_ITEM_PEDIDO_FISCAL", allocationSize = 1)
    @Column(name = "ID_ITEM_PEDIDO_FISCAL")
    private Long identificador;

    /**
     * Every amount below is a wrapper Double, so an unset column reads back as null rather than 0.
     * Summing several of them needs null checks, or unboxing throws NullPointerException.
     */
    @Column(name = "VALOR_FCP_ST")
    private Double valorFCPSt;

    @Column(name = "VR_COFINS")
    private Double vrCofins;

    @Column(name = "VR_COFINS_ST")
    private Double vrCofinsSt;

    @Column(name = "VR_ICMS")
    private Double vrIcms;

    @Column(name = "VR_ICMS_ISENTO")
    private Double vrIcmsIsento;

    @Column(name = "VR_ICMS_OUTROS")
    private Double vrIcmsOutros;

    @Column(name = "VR_ICMS_SEM_APROV")
    private Double vrIcmsSemAprov;

    @Column(name = "VR_ICMS_ST")
    private Double vrIcmsSt;

    @Column(name = "VR_ICMS_TRIBUTADO")
    private Double vrIcmsTributado;

    @Column(name = "VR_IPI_INDUSTRIA")
    private Double vrIpiIndustria;

    @Column(name = "VR_IPI_ISENTO")
    private Double vrIpiIsento;

    @Column(name = "VR_IPI_OUTROS")
    private Double vrIpiOutros;

    @Column(name = "VR_IPI_TRIBUTADO")
    private Double vrIpiTributado;

    @Column(name = "VR_PIS")
    private Double vrPis;

    @Column(name = "VR_PIS_ST")
    private Double vrPisSt;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getValorFCPSt() {
        return valorFCPSt;
    }

    public void setValorFCPSt(Double valorFCPSt) {
        this.valorFCPSt = valorFCPSt;
    }

    public Double getVrCofins() {
        return vrCofins;
    }

    public void setVrCofins(Double vrCofins) {
        this.vrCofins = vrCofins;
    }

    public Double getVrCofinsSt() {
        return vrCofinsSt;
    }

    public void setVrCofinsSt(Double vrCofinsSt) {
        this.vrCofinsSt = vrCofinsSt;
    }

    public Double getVrIcms() {
        return vrIcms;
    }

    public void setVrIcms(Double vrIcms) {
        this.vrIcms = vrIcms;
    }

    public Double getVrIcmsIsento() {
        return vrIcmsIsento;
    }

    public void setVrIcmsIsento(Double vrIcmsIsento) {
        this.vrIcmsIsento = vrIcmsIsento;
    }

    public Double getVrIcmsOutros() {
        return vrIcmsOutros;
    }

    public void setVrIcmsOutros(Double vrIcmsOutros) {
        this.vrIcmsOutros = vrIcmsOutros;
    }

    public Double getVrIcmsSemAprov() {
        return vrIcmsSemAprov;
    }

    public void setVrIcmsSemAprov(Double vrIcmsSemAprov) {
        this.vrIcmsSemAprov = vrIcmsSemAprov;
    }

    public Double getVrIcmsSt() {
        return vrIcmsSt;
    }

    public void setVrIcmsSt(Double vrIcmsSt) {
        this.vrIcmsSt = vrIcmsSt;
    }

    public Double getVrIcmsTributado() {
        return vrIcmsTributado;
    }

    public void setVrIcmsTributado(Double vrIcmsTributado) {
        this.vrIcmsTributado = vrIcmsTributado;
    }

    public Double getVrIpiIndustria() {
        return vrIpiIndustria;
    }

    public void setVrIpiIndustria(Double vrIpiIndustria) {
        this.vrIpiIndustria = vrIpiIndustria;
    }

    public Double getVrIpiIsento() {
        return vrIpiIsento;
    }

    public void setVrIpiIsento(Double vrIpiIsento) {
        this.vrIpiIsento = vrIpiIsento;
    }

    public Double getVrIpiOutros() {
        return vrIpiOutros;
    }

    public void setVrIpiOutros(Double vrIpiOutros) {
        this.vrIpiOutros = vrIpiOutros;
    }

    public Double getVrIpiTributado() {
        return vrIpiTributado;
    }

    public void setVrIpiTributado(Double vrIpiTributado) {
        this.vrIpiTributado = vrIpiTributado;
    }

    public Double getVrPis() {
        return vrPis;
    }

    public void setVrPis(Double vrPis) {
        this.vrPis = vrPis;
    }

    public Double getVrPisSt() {
        return vrPisSt;
    }

    public void setVrPisSt(Double vrPisSt) {
        this.vrPisSt = vrPisSt;
    }

    /**
     * Equal only to itself or to another instance with the same non-null identificador. Two
     * unsaved fiscal rows with identical amounts are therefore not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemPedidoFiscal)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemPedidoFiscal) other).getIdentificador());
    }

    /**
     * Returns the identity hash while unsaved and the id's hash afterwards, so the value changes
     * when the row is persisted.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Shows only the id, or "null" for an unsaved instance, and never the amounts.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
