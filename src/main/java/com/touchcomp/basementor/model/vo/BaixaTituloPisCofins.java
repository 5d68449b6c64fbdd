/*
 * Maps BAIXA_TITULO_PIS_COFINS rows to an entity that records, for one BaixaTitulo, the aliquota*,
 * valorBC* and valor* figures along with references to Cfop, Ncm, ModeloDocFiscal,
 * IncidenciaPisCofins, TituloPisCofins and ReinfNaturezaRendimento. It is the owning side of
 * BaixaTitulo's baixaTituloPisCofins list, so its baixaTitulo field is what fills ID_BAIXA_TITULO.
 * The class only stores values and computes no amount from a rate and base.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BAIXA_TITULO_PIS_COFINS")
public class BaixaTituloPisCofins implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BAIXA_TITULO_PIS_COFINS")
    @SequenceGenerator(name = "GEN_BAIXA_TITULO_PIS_COFINS", sequenceName = "GEN_BAIXA_TITULO_PIS_COFINS", allocationSize = 1)
    @Column(name = "ID_BAIXA_TITULO_PIS_COFINS")
    private Long identificador;

    /**
     * The four aliquota fields start at 0.0. A caller that sets only a base leaves the matching
     * rate and amount at 0.0, since nothing here recomputes them.
     */
    @Column(name = "ALIQUOTA_COFINS")
    private Double aliquotaCofins = 0.0;

    @Column(name = "ALIQUOTA_CSLL")
    private Double aliquotaCsll = 0.0;

    @Column(name = "ALIQUOTA_LEI10833")
    private Double aliquotaLei10833 = 0.0;

    @Column(name = "ALIQUOTA_PIS")
    private Double aliquotaPis = 0.0;

    /**
     * Owning side for BaixaTitulo.baixaTituloPisCofins: setting this field writes ID_BAIXA_TITULO,
     * while adding this object to the parent's list alone does not. orphanRemoval on the parent
     * deletes this row once it leaves that list.
     */
    @ManyToOne
    @JoinColumn(name = "ID_BAIXA_TITULO")
    private BaixaTitulo baixaTitulo;

    /**
     * These references are optional and non-cascading. Each may be null, and when set it must
     * refer to a row that is already saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CFOP")
    private Cfop cfop;

    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_PIS_COFINS")
    private IncidenciaPisCofins incidenciaPisCofins;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_DOC_FISCAL")
    private ModeloDocFiscal modeloDocFiscal;

    @ManyToOne
    @JoinColumn(name = "ID_NCM")
    private Ncm ncm;

    @ManyToOne
    @JoinColumn(name = "ID_TITULO_PIS_COFINS")
    private TituloPisCofins tituloPisCofins;

    /**
     * The bases start at 0.0 and are independent of the aliquota fields. For example, setting
     * valorBCPis to 1000.0 and aliquotaPis to 1.65 still leaves valorPis at 0.0 until setValorPis
     * is called.
     */
    @Column(name = "VALOR_BC_COFINS")
    private Double valorBCCofins = 0.0;

    @Column(name = "VALOR_BC_CSLL")
    private Double valorBCCsll = 0.0;

    @Column(name = "VALOR_BC_LEI10833")
    private Double valorBCLei10833 = 0.0;

    @Column(name = "VALOR_BC_PIS")
    private Double valorBCPis = 0.0;

    @Column(name = "VALOR_COFINS")
    private Double valorCofins = 0.0;

    @Column(name = "VALOR_CSLL")
    private Double valorCsll = 0.0;

    /**
     * The ICMS, ICMS ST and IPI amounts have no matching aliquota or valorBC field in this class,
     * only the stored value.
     */
    @Column(name = "VALOR_ICMS")
    private Double valorIcms = 0.0;

    @Column(name = "VALOR_ICMS_ST")
    private Double valorIcmsST = 0.0;

    @Column(name = "VALOR_IPI")
    private Double valorIpi = 0.0;

    @Column(name = "VALOR_LEI10833")
    private Double valorLei10833 = 0.0;

    @Column(name = "VALOR_PIS")
    private Double valorPis = 0.0;

    /**
     * valorProduto also starts at 0.0 and is not tied to any base field here.
     */
    @Column(name = "VALOR_PRODUTO")
    private Double valorProduto = 0.0;

    /**
     * Stored in ID_NAT_REND_REINF and null by default, unlike the numeric fields.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NAT_REND_REINF")
    private ReinfNaturezaRendimento natRendReinf;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquotaCofins() {
        return aliquotaCofins;
    }

    public void setAliquotaCofins(Double aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
    }

    public Double getAliquotaCsll() {
        return aliquotaCsll;
    }

    public void setAliquotaCsll(Double aliquotaCsll) {
        this.aliquotaCsll = aliquotaCsll;
    }

    public Double getAliquotaLei10833() {
        return aliquotaLei10833;
    }

    public void setAliquotaLei10833(Double aliquotaLei10833) {
        this.aliquotaLei10833 = aliquotaLei10833;
    }

    public Double getAliquotaPis() {
        return aliquotaPis;
    }

    public void setAliquotaPis(Double aliquotaPis) {
        this.aliquotaPis = aliquotaPis;
    }

    public BaixaTitulo getBaixaTitulo() {
        return baixaTitulo;
    }

    /**
     * Sets only this side; the parent's in-memory list is not updated. Also add the object to
     * BaixaTitulo.getBaixaTituloPisCofins() if the parent is used again before it is reloaded.
     */
    public void setBaixaTitulo(BaixaTitulo baixaTitulo) {
        this.baixaTitulo = baixaTitulo;
    }

    public Cfop getCfop() {
        return cfop;
    }

    public void setCfop(Cfop cfop) {
        this.cfop = cfop;
    }

    public IncidenciaPisCofins getIncidenciaPisCofins() {
        return incidenciaPisCofins;
    }

    public void setIncidenciaPisCofins(IncidenciaPisCofins incidenciaPisCofins) {
        this.incidenciaPisCofins = incidenciaPisCofins;
    }

    public ModeloDocFiscal getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocFiscal modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public Ncm getNcm() {
        return ncm;
    }

    public void setNcm(Ncm ncm) {
        this.ncm = ncm;
    }

    public TituloPisCofins getTituloPisCofins() {
        return tituloPisCofins;
    }

    public void setTituloPisCofins(TituloPisCofins tituloPisCofins) {
        this.tituloPisCofins = tituloPisCofins;
    }

    public Double getValorBCCofins() {
        return valorBCCofins;
    }

    public void setValorBCCofins(Double valorBCCofins) {
        this.valorBCCofins = valorBCCofins;
    }

    public Double getValorBCCsll() {
        return valorBCCsll;
    }

    public void setValorBCCsll(Double valorBCCsll) {
        this.valorBCCsll = valorBCCsll;
    }

    public Double getValorBCLei10833() {
        return valorBCLei10833;
    }

    public void setValorBCLei10833(Double valorBCLei10833) {
        this.valorBCLei10833 = valorBCLei10833;
    }

    public Double getValorBCPis() {
        return valorBCPis;
    }

    public void setValorBCPis(Double valorBCPis) {
        this.valorBCPis = valorBCPis;
    }

    public Double getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(Double valorCofins) {
        this.valorCofins = valorCofins;
    }

    public Double getValorCsll() {
        return valorCsll;
    }

    public void setValorCsll(Double valorCsll) {
        this.valorCsll = valorCsll;
    }

    public Double getValorIcms() {
        return valorIcms;
    }

    public void setValorIcms(Double valorIcms) {
        this.valorIcms = valorIcms;
    }

    public Double getValorIcmsST() {
        return valorIcmsST;
    }

    public void setValorIcmsST(Double valorIcmsST) {
        this.valorIcmsST = valorIcmsST;
    }

    public Double getValorIpi() {
        return valorIpi;
    }

    public void setValorIpi(Double valorIpi) {
        this.valorIpi = valorIpi;
    }

    public Double getValorLei10833() {
        return valorLei10833;
    }

    public void setValorLei10833(Double valorLei10833) {
        this.valorLei10833 = valorLei10833;
    }

    public Double getValorPis() {
        return valorPis;
    }

    public void setValorPis(Double valorPis) {
        this.valorPis = valorPis;
    }

    public Double getValorProduto() {
        return valorProduto;
    }

    public void setValorProduto(Double valorProduto) {
        this.valorProduto = valorProduto;
    }

    public ReinfNaturezaRendimento getNatRendReinf() {
        return natRendReinf;
    }

    public void setNatRendReinf(ReinfNaturezaRendimento natRendReinf) {
        this.natRendReinf = natRendReinf;
    }

    /**
     * Compares keys only, so two rows with identical rates and amounts but different keys are
     * unequal. An unsaved row equals nothing but itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaixaTituloPisCofins)) {
            return false;
        }
        return identificador != null && identificador.equals(((BaixaTituloPisCofins) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Shows only the key, or "null" before the first save, so logging an instance prints none of
     * its rates, amounts or references.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
