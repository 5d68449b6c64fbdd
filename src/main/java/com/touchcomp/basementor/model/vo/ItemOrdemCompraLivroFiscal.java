/*
 * Maps one row of ITEM_ORDEM_COMPRA_LIVRO_FISCAL onto a JPA entity that stores per-item tax
 * figures as plain columns: aliquota* fields, percRed* and percReducaoBCIcms percentages, vrBC*
 * and vrBc* base values, and vr* and valor* amounts, plus links to CategoriaSt, Cfop,
 * ModalidadeIcmsSt and UnidadeFederativa. No method computes or checks any of them; callers set
 * every value, and the provider reads and writes the annotated fields. The record has no reference
 * to its item: ItemOrdemCompra points to it through ID_ITEM_ORDEM_COMPRA_LF and cascades all
 * operations to it, so it is normally saved, merged and removed through that item. Identity
 * follows the generated identificador, as in ItemOrdemCompra.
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

/**
 * No field here refers back to ItemOrdemCompra, so getting from a fiscal record to its item takes
 * a query on the ID_ITEM_ORDEM_COMPRA_LF column of ITEM_ORDEM_COMPRA.
 */
@Entity
@Table(name = "ITEM_ORDEM_COMPRA_LIVRO_FISCAL")
public class ItemOrdemCompraLivroFiscal implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_ORDEM_COMPRA_LIVRO_FISCAL")
    @SequenceGenerator(name = "GEN_ITEM_ORDEM_COMPRA_LIVRO_FISCAL", sequenceName = "GEN_ITEM_ORDEM_COMPRA_LIVRO_FIS", allocationSize = 1)
    @Column(name = "ID_ITEM_ORDEM_COMPRA_LIVRO_FISC")
    private Long identificador;

    /**
     * The aliquota* fields are nullable Doubles with no range check; null and 0.0 are different
     * states to any code that reads them, and nothing here turns one into the other.
     */
    @Column(name = "ALIQUOTA_COFINS")
    private Double aliquotaCofins;

    @Column(name = "ALIQUOTA_COFINS_ST")
    private Double aliquotaCofinsSt;

    @Column(name = "ALIQUOTA_CONT_SOC")
    private Double aliquotaContSoc;

    @Column(name = "ALIQUOTA_FUNRURAL")
    private Double aliquotaFunrural;

    @Column(name = "ALIQUOTA_ICMS")
    private Double aliquotaIcms;

    /**
     * The field aliquotaIcmsST maps to ALIQUOTA_ICMS_ST: JPQL uses the Java spelling with capital
     * ST, SQL uses the column name, and the casing differs from aliquotaCofinsSt above.
     */
    @Column(name = "ALIQUOTA_ICMS_ST")
    private Double aliquotaIcmsST;

    @Column(name = "ALIQUOTA_ICMS_SIMPLES")
    private Double aliquotaIcmsSimples;

    @Column(name = "ALIQUOTA_INSS")
    private Double aliquotaInss;

    @Column(name = "ALIQUOTA_IPI")
    private Double aliquotaIpi;

    @Column(name = "ALIQUOTA_IRRF")
    private Double aliquotaIrrf;

    @Column(name = "ALIQUOTA_ISS")
    private Double aliquotaIss;

    @Column(name = "ALIQUOTA_LEI10833")
    private Double aliquotaLei10833;

    @Column(name = "ALIQUOTA_OUTROS")
    private Double aliquotaOutros;

    @Column(name = "ALIQUOTA_PIS")
    private Double aliquotaPis;

    @Column(name = "ALIQUOTA_PIS_ST")
    private Double aliquotaPisSt;

    @Column(name = "ALIQUOTA_SEST_SENAT")
    private Double aliquotaSestSenat;

    /**
     * A nullable Short rather than a boolean: a record loaded from a NULL column returns null from
     * getCalcularIcmsST, so callers that unbox it must check first or get a NullPointerException.
     */
    @Column(name = "CALCULAR_ICMS_ST")
    private Short calcularIcmsST;

    /**
     * Lookups without cascade: saving the record writes only the foreign key, and the referenced
     * CategoriaSt, Cfop, ModalidadeIcmsSt and UnidadeFederativa rows must already exist.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_ST")
    private CategoriaSt categoriaSt;

    @ManyToOne
    @JoinColumn(name = "ID_CFOP")
    private Cfop cfop;

    @Column(name = "DESCONTO_PADRAO_ICMS_ST")
    private Double descontoPadraoIcmsST;

    /**
     * Same nullable Short form as calcularIcmsST; a NULL column comes back as null.
     */
    @Column(name = "FRETE_ST")
    private Short freteST;

    @Column(name = "INDICE_ALTERACAO_ICMS_ST")
    private Double indiceAlteracaoIcmsST;

    @ManyToOne
    @JoinColumn(name = "ID_MODALIDADE_ICMS_ST")
    private ModalidadeIcmsSt modalidadeIcmsSt;

    /**
     * The percRed* fields and percReducaoBCIcms below are stored as given. No method here relates
     * them to the vrBC* or vr* fields, so whoever sets them keeps those values consistent.
     */
    @Column(name = "PERC_RED_BC_INSS")
    private Double percRedBcInss;

    @Column(name = "PERC_RED_CONT_SOC")
    private Double percRedContSoc;

    @Column(name = "PERC_RED_FUNRURAL")
    private Double percRedFunrural;

    @Column(name = "PERC_RED_IRRF")
    private Double percRedIrrf;

    @Column(name = "PERC_RED_LEI10833")
    private Double percRedLei10833;

    @Column(name = "PERC_RED_OUTROS")
    private Double percRedOutros;

    @Column(name = "PERC_RED_SEST_SENAT")
    private Double percRedSestSenat;

    @Column(name = "PERC_REDUCAO_BC_ICMS")
    private Double percReducaoBCIcms;

    @ManyToOne
    @JoinColumn(name = "ID_UF_ICMS_ST")
    private UnidadeFederativa ufIcmsSt;

    @Column(name = "VALOR_ICMS_SIMPLES")
    private Double valorIcmsSimples;

    @Column(name = "VALOR_SEST_SENAT")
    private Double valorSestSenat;

    /**
     * Held as a Short while the other valor* fields are Doubles, so it carries only whole numbers
     * from -32768 to 32767.
     */
    @Column(name = "VALOR_ST_CUSTO_COMP_TOT_OC")
    private Short valorStCustoCompTotOC;

    /**
     * Stored on its own: nothing here sums the vr* amounts, so changing one tax value leaves
     * valorTotal as it was until a caller resets it.
     */
    @Column(name = "VALOR_TOTAL")
    private Double valorTotal;

    /**
     * Names mix casing for the same kind of value, as vrBCCofins and vrBcCalculoIcms do, so JPQL
     * property paths must match each spelling exactly.
     */
    @Column(name = "VR_BC_COFINS")
    private Double vrBCCofins;

    @Column(name = "VR_BC_CUSTO_ICMSST")
    private Double vrBCCustoICMSST;

    @Column(name = "VR_BC_PIS")
    private Double vrBCPis;

    @Column(name = "VR_BC_PIS_ST")
    private Double vrBCPisSt;

    @Column(name = "VR_BC_CALCULO_ICMS")
    private Double vrBcCalculoIcms;

    @Column(name = "VR_BC_CALCULO_ICMS_ST")
    private Double vrBcCalculoIcmsSt;

    /**
     * Nullable Double amounts held as binary floating point, so a sum such as 0.1 + 0.2 gives
     * 0.30000000000000004; any rounding to currency places happens outside this class.
     */
    @Column(name = "VR_COFINS")
    private Double vrCofins;

    @Column(name = "VR_COFINS_ST")
    private Double vrCofinsSt;

    @Column(name = "VR_CONT_SOC")
    private Double vrContSoc;

    @Column(name = "VR_CUSTO_ICMSST")
    private Double vrCustoICMSST;

    @Column(name = "VR_DIF_ALIQUOTA")
    private Double vrDifAliquota;

    @Column(name = "VR_FRETE_EXTERNO")
    private Double vrFreteExterno;

    @Column(name = "VR_FUNRURAL")
    private Double vrFunrural;

    @Column(name = "VR_ICMS")
    private Double vrIcms;

    @Column(name = "VR_ICMS_DISPENSADO")
    private Double vrIcmsDispensado;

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

    @Column(name = "VR_INSS")
    private Double vrInss;

    @Column(name = "VR_IPI_COMERCIO")
    private Double vrIpiComercio;

    @Column(name = "VR_IPI_INDUSTRIA")
    private Double vrIpiIndustria;

    @Column(name = "VR_IPI_ISENTO")
    private Double vrIpiIsento;

    @Column(name = "VR_IPI_OBSERVACAO")
    private Double vrIpiObservacao;

    @Column(name = "VR_IPI_OUTROS")
    private Double vrIpiOutros;

    @Column(name = "VR_IPI_TRIBUTADO")
    private Double vrIpiTributado;

    @Column(name = "VR_IRRF")
    private Double vrIrrf;

    @Column(name = "VR_ISS")
    private Double vrIss;

    @Column(name = "VR_LEI10833")
    private Double vrLei10833;

    @Column(name = "VR_OUTROS")
    private Double vrOutros;

    @Column(name = "VR_PIS")
    private Double vrPis;

    @Column(name = "VR_PIS_ST")
    private Double vrPisSt;

    /**
     * One of four primitive double fields: they start at 0.0 on a new record and never return
     * null, and a NULL in their column cannot be loaded into them, unlike the Double fields around
     * them.
     */
    @Column(name = "IND_PERIODO_APURACAO")
    private double indPeriodoApuracao;

    @Column(name = "VR_BC_COFINS_ST")
    private Double vrBCCofinsSt;

    /**
     * Primitive like indPeriodoApuracao, so an unset value is saved as 0.0 rather than NULL.
     */
    @Column(name = "VR_DESP_ADUANEIRA")
    private double vrDespAduaneira;

    @Column(name = "VR_IMPOSTO_IMPORTACAO")
    private double vrImpostoImportacao;

    @Column(name = "VR_IOF")
    private double vrIof;

    /**
     * Null until the record is persisted and the sequence value is assigned, which is the state
     * equals and hashCode test.
     */
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Getters return the stored boxed value as it is, including null; none substitutes a default.
     */
    public Double getAliquotaCofins() {
        return aliquotaCofins;
    }

    public void setAliquotaCofins(Double aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
    }

    public Double getAliquotaCofinsSt() {
        return aliquotaCofinsSt;
    }

    public void setAliquotaCofinsSt(Double aliquotaCofinsSt) {
        this.aliquotaCofinsSt = aliquotaCofinsSt;
    }

    public Double getAliquotaContSoc() {
        return aliquotaContSoc;
    }

    public void setAliquotaContSoc(Double aliquotaContSoc) {
        this.aliquotaContSoc = aliquotaContSoc;
    }

    public Double getAliquotaFunrural() {
        return aliquotaFunrural;
    }

    public void setAliquotaFunrural(Double aliquotaFunrural) {
        this.aliquotaFunrural = aliquotaFunrural;
    }

    public Double getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(Double aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    public Double getAliquotaIcmsST() {
        return aliquotaIcmsST;
    }

    public void setAliquotaIcmsST(Double aliquotaIcmsST) {
        this.aliquotaIcmsST = aliquotaIcmsST;
    }

    public Double getAliquotaIcmsSimples() {
        return aliquotaIcmsSimples;
    }

    public void setAliquotaIcmsSimples(Double aliquotaIcmsSimples) {
        this.aliquotaIcmsSimples = aliquotaIcmsSimples;
    }

    public Double getAliquotaInss() {
        return aliquotaInss;
    }

    public void setAliquotaInss(Double aliquotaInss) {
        this.aliquotaInss = aliquotaInss;
    }

    public Double getAliquotaIpi() {
        return aliquotaIpi;
    }

    public void setAliquotaIpi(Double aliquotaIpi) {
        this.aliquotaIpi = aliquotaIpi;
    }

    public Double getAliquotaIrrf() {
        return aliquotaIrrf;
    }

    public void setAliquotaIrrf(Double aliquotaIrrf) {
        this.aliquotaIrrf = aliquotaIrrf;
    }

    public Double getAliquotaIss() {
        return aliquotaIss;
    }

    public void setAliquotaIss(Double aliquotaIss) {
        this.aliquotaIss = aliquotaIss;
    }

    public Double getAliquotaLei10833() {
        return aliquotaLei10833;
    }

    public void setAliquotaLei10833(Double aliquotaLei10833) {
        this.aliquotaLei10833 = aliquotaLei10833;
    }

    public Double getAliquotaOutros() {
        return aliquotaOutros;
    }

    public void setAliquotaOutros(Double aliquotaOutros) {
        this.aliquotaOutros = aliquotaOutros;
    }

    public Double getAliquotaPis() {
        return aliquotaPis;
    }

    public void setAliquotaPis(Double aliquotaPis) {
        this.aliquotaPis = aliquotaPis;
    }

    public Double getAliquotaPisSt() {
        return aliquotaPisSt;
    }

    public void setAliquotaPisSt(Double aliquotaPisSt) {
        this.aliquotaPisSt = aliquotaPisSt;
    }

    public Double getAliquotaSestSenat() {
        return aliquotaSestSenat;
    }

    public void setAliquotaSestSenat(Double aliquotaSestSenat) {
        this.aliquotaSestSenat = aliquotaSestSenat;
    }

    public Short getCalcularIcmsST() {
        return calcularIcmsST;
    }

    public void setCalcularIcmsST(Short calcularIcmsST) {
        this.calcularIcmsST = calcularIcmsST;
    }

    public CategoriaSt getCategoriaSt() {
        return categoriaSt;
    }

    public void setCategoriaSt(CategoriaSt categoriaSt) {
        this.categoriaSt = categoriaSt;
    }

    public Cfop getCfop() {
        return cfop;
    }

    public void setCfop(Cfop cfop) {
        this.cfop = cfop;
    }

    public Double getDescontoPadraoIcmsST() {
        return descontoPadraoIcmsST;
    }

    public void setDescontoPadraoIcmsST(Double descontoPadraoIcmsST) {
        this.descontoPadraoIcmsST = descontoPadraoIcmsST;
    }

    public Short getFreteST() {
        return freteST;
    }

    public void setFreteST(Short freteST) {
        this.freteST = freteST;
    }

    public Double getIndiceAlteracaoIcmsST() {
        return indiceAlteracaoIcmsST;
    }

    public void setIndiceAlteracaoIcmsST(Double indiceAlteracaoIcmsST) {
        this.indiceAlteracaoIcmsST = indiceAlteracaoIcmsST;
    }

    public ModalidadeIcmsSt getModalidadeIcmsSt() {
        return modalidadeIcmsSt;
    }

    public void setModalidadeIcmsSt(ModalidadeIcmsSt modalidadeIcmsSt) {
        this.modalidadeIcmsSt = modalidadeIcmsSt;
    }

    public Double getPercRedBcInss() {
        return percRedBcInss;
    }

    public void setPercRedBcInss(Double percRedBcInss) {
        this.percRedBcInss = percRedBcInss;
    }

    public Double getPercRedContSoc() {
        return percRedContSoc;
    }

    public void setPercRedContSoc(Double percRedContSoc) {
        this.percRedContSoc = percRedContSoc;
    }

    public Double getPercRedFunrural() {
        return percRedFunrural;
    }

    public void setPercRedFunrural(Double percRedFunrural) {
        this.percRedFunrural = percRedFunrural;
    }

    public Double getPercRedIrrf() {
        return percRedIrrf;
    }

    public void setPercRedIrrf(Double percRedIrrf) {
        this.percRedIrrf = percRedIrrf;
    }

    public Double getPercRedLei10833() {
        return percRedLei10833;
    }

    public void setPercRedLei10833(Double percRedLei10833) {
        this.percRedLei10833 = percRedLei10833;
    }

    public Double getPercRedOutros() {
        return percRedOutros;
    }

    public void setPercRedOutros(Double percRedOutros) {
        this.percRedOutros = percRedOutros;
    }

    public Double getPercRedSestSenat() {
        return percRedSestSenat;
    }

    public void setPercRedSestSenat(Double percRedSestSenat) {
        this.percRedSestSenat = percRedSestSenat;
    }

    public Double getPercReducaoBCIcms() {
        return percReducaoBCIcms;
    }

    public void setPercReducaoBCIcms(Double percReducaoBCIcms) {
        this.percReducaoBCIcms = percReducaoBCIcms;
    }

    public UnidadeFederativa getUfIcmsSt() {
        return ufIcmsSt;
    }

    public void setUfIcmsSt(UnidadeFederativa ufIcmsSt) {
        this.ufIcmsSt = ufIcmsSt;
    }

    public Double getValorIcmsSimples() {
        return valorIcmsSimples;
    }

    public void setValorIcmsSimples(Double valorIcmsSimples) {
        this.valorIcmsSimples = valorIcmsSimples;
    }

    public Double getValorSestSenat() {
        return valorSestSenat;
    }

    public void setValorSestSenat(Double valorSestSenat) {
        this.valorSestSenat = valorSestSenat;
    }

    public Short getValorStCustoCompTotOC() {
        return valorStCustoCompTotOC;
    }

    /**
     * Takes a Short, so a caller holding an int must cast, and an int above 32767 wraps: (short)
     * 40000 becomes -25536.
     */
    public void setValorStCustoCompTotOC(Short valorStCustoCompTotOC) {
        this.valorStCustoCompTotOC = valorStCustoCompTotOC;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Double getVrBCCofins() {
        return vrBCCofins;
    }

    public void setVrBCCofins(Double vrBCCofins) {
        this.vrBCCofins = vrBCCofins;
    }

    public Double getVrBCCustoICMSST() {
        return vrBCCustoICMSST;
    }

    public void setVrBCCustoICMSST(Double vrBCCustoICMSST) {
        this.vrBCCustoICMSST = vrBCCustoICMSST;
    }

    public Double getVrBCPis() {
        return vrBCPis;
    }

    public void setVrBCPis(Double vrBCPis) {
        this.vrBCPis = vrBCPis;
    }

    public Double getVrBCPisSt() {
        return vrBCPisSt;
    }

    public void setVrBCPisSt(Double vrBCPisSt) {
        this.vrBCPisSt = vrBCPisSt;
    }

    public Double getVrBcCalculoIcms() {
        return vrBcCalculoIcms;
    }

    public void setVrBcCalculoIcms(Double vrBcCalculoIcms) {
        this.vrBcCalculoIcms = vrBcCalculoIcms;
    }

    public Double getVrBcCalculoIcmsSt() {
        return vrBcCalculoIcmsSt;
    }

    public void setVrBcCalculoIcmsSt(Double vrBcCalculoIcmsSt) {
        this.vrBcCalculoIcmsSt = vrBcCalculoIcmsSt;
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

    public Double getVrContSoc() {
        return vrContSoc;
    }

    public void setVrContSoc(Double vrContSoc) {
        this.vrContSoc = vrContSoc;
    }

    public Double getVrCustoICMSST() {
        return vrCustoICMSST;
    }

    public void setVrCustoICMSST(Double vrCustoICMSST) {
        this.vrCustoICMSST = vrCustoICMSST;
    }

    public Double getVrDifAliquota() {
        return vrDifAliquota;
    }

    public void setVrDifAliquota(Double vrDifAliquota) {
        this.vrDifAliquota = vrDifAliquota;
    }

    public Double getVrFreteExterno() {
        return vrFreteExterno;
    }

    public void setVrFreteExterno(Double vrFreteExterno) {
        this.vrFreteExterno = vrFreteExterno;
    }

    public Double getVrFunrural() {
        return vrFunrural;
    }

    public void setVrFunrural(Double vrFunrural) {
        this.vrFunrural = vrFunrural;
    }

    public Double getVrIcms() {
        return vrIcms;
    }

    public void setVrIcms(Double vrIcms) {
        this.vrIcms = vrIcms;
    }

    public Double getVrIcmsDispensado() {
        return vrIcmsDispensado;
    }

    public void setVrIcmsDispensado(Double vrIcmsDispensado) {
        this.vrIcmsDispensado = vrIcmsDispensado;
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

    public Double getVrInss() {
        return vrInss;
    }

    public void setVrInss(Double vrInss) {
        this.vrInss = vrInss;
    }

    public Double getVrIpiComercio() {
        return vrIpiComercio;
    }

    public void setVrIpiComercio(Double vrIpiComercio) {
        this.vrIpiComercio = vrIpiComercio;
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

    public Double getVrIpiObservacao() {
        return vrIpiObservacao;
    }

    public void setVrIpiObservacao(Double vrIpiObservacao) {
        this.vrIpiObservacao = vrIpiObservacao;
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

    public Double getVrIrrf() {
        return vrIrrf;
    }

    public void setVrIrrf(Double vrIrrf) {
        this.vrIrrf = vrIrrf;
    }

    public Double getVrIss() {
        return vrIss;
    }

    public void setVrIss(Double vrIss) {
        this.vrIss = vrIss;
    }

    public Double getVrLei10833() {
        return vrLei10833;
    }

    public void setVrLei10833(Double vrLei10833) {
        this.vrLei10833 = vrLei10833;
    }

    public Double getVrOutros() {
        return vrOutros;
    }

    public void setVrOutros(Double vrOutros) {
        this.vrOutros = vrOutros;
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
     * Returns a primitive, so there is no null case; 0.0 stands both for an unset field and for a
     * stored zero.
     */
    public double getIndPeriodoApuracao() {
        return indPeriodoApuracao;
    }

    /**
     * Takes a primitive, so passing a null Double through auto-unboxing throws a
     * NullPointerException before this method runs.
     */
    public void setIndPeriodoApuracao(double indPeriodoApuracao) {
        this.indPeriodoApuracao = indPeriodoApuracao;
    }

    public Double getVrBCCofinsSt() {
        return vrBCCofinsSt;
    }

    public void setVrBCCofinsSt(Double vrBCCofinsSt) {
        this.vrBCCofinsSt = vrBCCofinsSt;
    }

    public double getVrDespAduaneira() {
        return vrDespAduaneira;
    }

    public void setVrDespAduaneira(double vrDespAduaneira) {
        this.vrDespAduaneira = vrDespAduaneira;
    }

    public double getVrImpostoImportacao() {
        return vrImpostoImportacao;
    }

    public void setVrImpostoImportacao(double vrImpostoImportacao) {
        this.vrImpostoImportacao = vrImpostoImportacao;
    }

    public double getVrIof() {
        return vrIof;
    }

    public void setVrIof(double vrIof) {
        this.vrIof = vrIof;
    }

    @Override
    public boolean equals(Object other) {
        // Same rule as ItemOrdemCompra: the same reference, or the same non-null identificador on
        // another ItemOrdemCompraLivroFiscal. Two records built for different items and not yet
        // saved have null ids, so they are never equal even with identical tax values; after
        // saving, records that both have id 3 are equal whatever their fields hold.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemOrdemCompraLivroFiscal)) {
            return false;
        }
        // The other side's id is read through getIdentificador(), so a subclass that overrides
        // that getter supplies its own value; the null check on this side stops a null id from
        // matching anything.
        return identificador != null && identificador.equals(((ItemOrdemCompraLivroFiscal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Hashes the id when one is present: Long.hashCode folds the high 32 bits into the low
        // ones, so 10L, whose high bits are 0, gives 10. Otherwise it uses the identity hash.
        // Assigning the id on persist changes the hash, so a record put into a HashSet before its
        // item is saved is not found afterwards until the set is rebuilt.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id: "12" for id 12, and "null" for a record not yet persisted, so log
        // lines cannot tell two unsaved records apart.
        return String.valueOf(identificador);
    }
}
