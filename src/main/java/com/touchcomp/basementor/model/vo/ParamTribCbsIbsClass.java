/*
 * Maps PARAM_TRIB_CBS_IBS_CLASS: a parameter row scoped by Empresa, ModeloFiscal and Cfop and by a
 * date range. It carries a CST and a tax classification as text and five nullable Double rates. It
 * holds no calculation. Identity follows the sequence-generated identifier, and the text form
 * combines the identifier with the description.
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
@Table(name = "PARAM_TRIB_CBS_IBS_CLASS")
public class ParamTribCbsIbsClass implements Serializable {

    /**
     * Each insert takes one value from GEN_PARAM_TRIB_CBS_IBS_CLASS because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PARAM_TRIB_CBS_IBS_CLASS")
    @SequenceGenerator(name = "GEN_PARAM_TRIB_CBS_IBS_CLASS", sequenceName = "GEN_PARAM_TRIB_CBS_IBS_CLASS", allocationSize = 1)
    @Column(name = "ID_PARAM_TRIB_CBS_IBS_CLASS")
    private Long identificador;

    /**
     * The 255 length is applied to the generated column only. The setter performs no length check.
     */
    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * All three scoping associations are nullable in the mapping, so a row may leave any of
     * Empresa, ModeloFiscal or Cfop unset.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL")
    private ModeloFiscal modeloFiscal;

    @ManyToOne
    @JoinColumn(name = "ID_CFOP")
    private Cfop cfop;

    /**
     * TemporalType.DATE stores only the calendar day. A value set with a time of day comes back
     * from the database as that day with no time part, so compare reloaded dates at day
     * granularity.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_INICIAL")
    private Date dataInicial;

    /**
     * Nothing in this class requires dataFinal to be set or to fall on or after dataInicial. Any
     * ordering rule has to be enforced by the code that fills these fields.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    /**
     * Plain String with no declared length, so the column size comes from the provider's default
     * when the schema is generated.
     */
    @Column(name = "CST")
    private String cst;

    @Column(name = "CLASSIFICACAO_TRIBUTARIA")
    private String classificacaoTributaria;

    /**
     * Rates are boxed Doubles, so an unset rate is null rather than 0.0. Unboxing an unset rate
     * into a double throws NullPointerException.
     */
    @Column(name = "ALIQUOTA_CBS")
    private Double aliquotaCbs;

    @Column(name = "ALIQUOTA_IBS_UF")
    private Double aliquotaIbsUf;

    @Column(name = "ALIQUOTA_IBS_MUNICIPAL")
    private Double aliquotaIbsMunicipal;

    /**
     * Stored independently of the rates. This class never applies it to aliquotaCbs or the IBS
     * rates.
     */
    @Column(name = "PERCENTUAL_REDUCAO")
    private Double percentualReducao;

    /**
     * Like the other rates, this column is nullable and is written exactly as given, without
     * rounding or range checks.
     */
    @Column(name = "ALIQUOTA_IS")
    private Double aliquotaIs;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public ModeloFiscal getModeloFiscal() {
        return modeloFiscal;
    }

    public void setModeloFiscal(ModeloFiscal modeloFiscal) {
        this.modeloFiscal = modeloFiscal;
    }

    public Cfop getCfop() {
        return cfop;
    }

    public void setCfop(Cfop cfop) {
        this.cfop = cfop;
    }

    /**
     * Returns the stored Date reference itself, so changing the returned object also changes this
     * entity's value.
     */
    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public String getCst() {
        return cst;
    }

    public void setCst(String cst) {
        this.cst = cst;
    }

    public String getClassificacaoTributaria() {
        return classificacaoTributaria;
    }

    public void setClassificacaoTributaria(String classificacaoTributaria) {
        this.classificacaoTributaria = classificacaoTributaria;
    }

    public Double getAliquotaCbs() {
        return aliquotaCbs;
    }

    public void setAliquotaCbs(Double aliquotaCbs) {
        this.aliquotaCbs = aliquotaCbs;
    }

    public Double getAliquotaIbsUf() {
        return aliquotaIbsUf;
    }

    public void setAliquotaIbsUf(Double aliquotaIbsUf) {
        this.aliquotaIbsUf = aliquotaIbsUf;
    }

    public Double getAliquotaIbsMunicipal() {
        return aliquotaIbsMunicipal;
    }

    public void setAliquotaIbsMunicipal(Double aliquotaIbsMunicipal) {
        this.aliquotaIbsMunicipal = aliquotaIbsMunicipal;
    }

    public Double getPercentualReducao() {
        return percentualReducao;
    }

    public void setPercentualReducao(Double percentualReducao) {
        this.percentualReducao = percentualReducao;
    }

    public Double getAliquotaIs() {
        return aliquotaIs;
    }

    public void setAliquotaIs(Double aliquotaIs) {
        this.aliquotaIs = aliquotaIs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParamTribCbsIbsClass)) {
            return false;
        }
        // Equality ignores scope, dates and rates, so two rows with identical parameters are
        // distinct unless their identifiers match.
        return identificador != null && identificador.equals(((ParamTribCbsIbsClass) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash switches from identity to identifier on first save, so don't keep unsaved
        // instances as keys in hash-based collections across that save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // With identifier 7 and descricao "Padrao" this yields "7 - Padrao". An unsaved row with a
        // description yields "null - Padrao", and a row without a description shows the identifier
        // alone.
        return descricao != null ? identificador + " - " + descricao : String.valueOf(identificador);
    }
}
