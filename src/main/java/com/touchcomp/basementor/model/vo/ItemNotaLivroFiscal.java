/*
 * Holds one row of ITEM_NOTA_LIVRO_FISCAL as a persistent object. Each row carries per-item rates,
 * calculation bases, reduction percentages and amounts, plus many-to-one links to Cfop,
 * UnidadeFederativa, CategoriaSt, ModalidadeIcmsSt, MotivoDesoneracaoIcms, ItemNotaFiscalPropria
 * and ItemNotaTerceiros. The class computes nothing: every number is stored and returned exactly
 * as callers set it, so any relation between a rate, its base and its amount is kept by the code
 * that fills it. The persistence provider reads and writes the private fields directly and assigns
 * the identifier from a database sequence on persist. equals and hashCode rest on that identifier
 * once it exists, and on object identity before.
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
@Table(name = "ITEM_NOTA_LIVRO_FISCAL")
public class ItemNotaLivroFiscal implements Serializable {

    /**
     * Null on a new instance until the provider draws a value from GEN_ITEM_NOTA_LIVRO_FISCAL at
     * persist. allocationSize 1 means one sequence value per new row, so the database sequence has
     * to step by 1 to match what the provider expects. equals and hashCode both depend on this
     * field.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_NOTA_LIVRO_FISCAL")
    @SequenceGenerator(name = "GEN_ITEM_NOTA_LIVRO_FISCAL", sequenceName = "GEN_ITEM_NOTA_LIVRO_FISCAL", allocationSize = 1)
    @Column(name = "ID_ITEM_NOTA_LIVRO_FISCAL")
    private Long identificador;

    /**
     * Stored and returned as set. Nothing in the class ties this rate to vlrImpostosEstimado, so a
     * caller that changes one must update the other itself.
     */
    @Column(name = "ALIQ_IMPOSTOS_ESTIMADA")
    private Double aliqImpostosEstimada;

    /**
     * Like every Double column here this is a wrapper, so a NULL column comes back as null rather
     * than 0.0. Arithmetic that unboxes it, as in aliquotaCIDE * quantidadeBCCIDE, throws
     * NullPointerException when either value is null.
     */
    @Column(name = "ALIQUOTA_CIDE")
    private Double aliquotaCIDE;

    /**
     * Kept apart from aliquotaCofinsQtde and aliquotaCofinsSt in three separate columns. The class
     * does not choose between them, so a caller reading a rate must know which of the three was
     * filled.
     */
    @Column(name = "ALIQUOTA_COFINS")
    private Double aliquotaCofins;

    @Column(name = "ALIQUOTA_COFINS_QTDE")
    private Double aliquotaCofinsQtde;

    @Column(name = "ALIQUOTA_COFINS_ST")
    private Double aliquotaCofinsSt;

    /**
     * Linked to percRedContSoc and vrContSoc only by name. No setter recomputes vrContSoc when
     * this rate changes.
     */
    @Column(name = "ALIQUOTA_CONT_SOC")
    private Double aliquotaContSoc;

    /**
     * The FCP figures come in three sets, plain, St and StRetido, each with its own rate, base and
     * amount field (aliquotaFCP with valorBCFCP and valorFCP, and so on). Keep the three sets
     * aligned when adding or renaming one.
     */
    @Column(name = "ALIQUOTA_FCP")
    private Double aliquotaFCP;

    @Column(name = "ALIQUOTA_FCP_ST")
    private Double aliquotaFCPSt;

    @Column(name = "ALIQUOTA_FCP_ST_RETIDO")
    private Double aliquotaFCPStRetido;

    /**
     * Stored independently of aliquotaFCP; neither field reads the other.
     */
    @Column(name = "ALIQUOTA_FUNDO_POBREZA")
    private Double aliquotaFundoPobreza;

    @Column(name = "ALIQUOTA_FUNRURAL")
    private Double aliquotaFunrural;

    @Column(name = "ALIQUOTA_ICMS_SIMPLES")
    private Double aliquotaICMSSimples;

    /**
     * Double is binary floating point, so rates are held approximately. For example, 0.1 + 0.2
     * evaluates to 0.30000000000000004, so amounts derived from these rates elsewhere may need
     * rounding before they are compared.
     */
    @Column(name = "ALIQUOTA_ICMS")
    private Double aliquotaIcms;

    @Column(name = "ALIQUOTA_ICMS_ST")
    private Double aliquotaIcmsST;

    @Column(name = "ALIQUOTA_IMPOSTO_IMPORTACAO")
    private Double aliquotaImpostoImportacao;

    @Column(name = "ALIQUOTA_INSS")
    private Double aliquotaInss;

    @Column(name = "ALIQUOTA_INTERESTADUAL")
    private Double aliquotaInterestadual;

    /**
     * Stored beside aliquotaInterestadual and percPartilhaIcms. Any calculation combining them
     * happens outside this class, which only carries the numbers.
     */
    @Column(name = "ALIQUOTA_INTERNA_UF_DEST")
    private Double aliquotaInternaUFDest;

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

    /**
     * The PIS fields mirror the Cofins fields one for one: rate, Qtde rate, St rate, base, St
     * base, amount and St amount. A column added to one set has a matching place in the other.
     */
    @Column(name = "ALIQUOTA_PIS")
    private Double aliquotaPis;

    @Column(name = "ALIQUOTA_PIS_QTDE")
    private Double aliquotaPisQtde;

    @Column(name = "ALIQUOTA_PIS_ST")
    private Double aliquotaPisSt;

    @Column(name = "ALIQUOTA_RAT")
    private Double aliquotaRat;

    @Column(name = "ALIQUOTA_SENAR")
    private Double aliquotaSenar;

    @Column(name = "ALIQUOTA_SEST_SENAT")
    private Double aliquotaSestSenat;

    /**
     * One of four related fields, together with fatorTaxaSanidadeAnimal, taxaSanidadeAnimal and
     * valorTaxaSanidadeAnimal. No derivation between them happens here.
     */
    @Column(name = "BC_TAXA_SANIDADE_ANIMAL")
    private Double bcTaxaSanidadeAnimal;

    @ManyToOne
    @JoinColumn(name = "ID_CFOP")
    private Cfop cfop;

    @Column(name = "DESCONTO_PADRAO_ICMS_ST")
    private Double descontoPadraoIcmsST;

    @Column(name = "FATOR_TAXA_SANIDADE_ANIMAL")
    private Double fatorTaxaSanidadeAnimal;

    @Column(name = "INDICE_ALTERACAO_ICMS_ST")
    private Double indiceAlteracaoIcmsST;

    @Column(name = "INDICE_ICMS_CALC_IMPORTACAO")
    private Double indiceICMSCalcImportacao;

    /**
     * Percentage fields carry no range check. A value of 150 or -5 would be stored unchanged.
     */
    @Column(name = "PERC_IPI_DEVOLUCAO")
    private Double percIpiDevolucao;

    @Column(name = "PERC_PARTILHA_ICMS")
    private Double percPartilhaIcms;

    /**
     * One of the reduction percentages, each paired by name with a rate and an amount. None of
     * them is applied to a base inside this class.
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

    @Column(name = "PERCENTUAL_DIFERIMENTO")
    private Double percentualDiferimento;

    /**
     * Unlike the monetary columns, this field and quantidadeBCCIDE hold quantities. The class
     * records no unit for them.
     */
    @Column(name = "QTD_COMB_TEMP_AMB")
    private Double qtdCombTempAmb;

    @Column(name = "QUANTIDADE_BCCIDE")
    private Double quantidadeBCCIDE;

    @Column(name = "TAXA_SANIDADE_ANIMAL")
    private Double taxaSanidadeAnimal;

    /**
     * Refers to the same UnidadeFederativa type as ufIcmsSt but through its own join column. The
     * compiler cannot catch the two being swapped, so callers must pass each to the right setter.
     */
    @ManyToOne
    @JoinColumn(name = "ID_UF_CONSUMO_COMB")
    private UnidadeFederativa ufConsumoComb;

    @Column(name = "VALOR_BCFCP")
    private Double valorBCFCP;

    @Column(name = "VALOR_BCFCP_ST")
    private Double valorBCFCPSt;

    @Column(name = "VALOR_BCFCP_ST_RETIDO")
    private Double valorBCFCPStRetido;

    @Column(name = "VALOR_BC_ICMS_UF_DEST")
    private Double valorBcIcmsUfDest;

    @Column(name = "VALOR_CIDE")
    private Double valorCIDE;

    @Column(name = "VALOR_FCP")
    private Double valorFCP;

    @Column(name = "VALOR_FCP_ST")
    private Double valorFCPSt;

    @Column(name = "VALOR_FCP_ST_RETIDO")
    private Double valorFCPStRetido;

    @Column(name = "VALOR_FUNDO_POBREZA")
    private Double valorFundoPobreza;

    @Column(name = "VALOR_ICMS_SIMPLES")
    private Double valorICMSSimples;

    @Column(name = "VALOR_ICMS_DIFERIMENTO")
    private Double valorIcmsDiferimento;

    /**
     * Stored separately from valorIcmsPartilhaRem. The class never checks that the two shares add
     * up to any other amount.
     */
    @Column(name = "VALOR_ICMS_PARTILHA_DEST")
    private Double valorIcmsPartilhaDest;

    @Column(name = "VALOR_ICMS_PARTILHA_REM")
    private Double valorIcmsPartilhaRem;

    @Column(name = "VALOR_IPI_DEVOLUCAO")
    private Double valorIpiDevolucao;

    @Column(name = "VALOR_PARTIDA")
    private Double valorPartida;

    @Column(name = "VALOR_RAT")
    private Double valorRat;

    @Column(name = "VALOR_SENAR")
    private Double valorSenar;

    @Column(name = "VALOR_SEST_SENAT")
    private Double valorSestSenat;

    @Column(name = "VALOR_TAXA_SANIDADE_ANIMAL")
    private Double valorTaxaSanidadeAnimal;

    /**
     * Independent of valorTotalItemDoc and of every tax amount. Nothing recomputes it, so a change
     * to any component leaves it as last set.
     */
    @Column(name = "VALOR_TOTAL")
    private Double valorTotal;

    @Column(name = "VALOR_TOTAL_ITEM_DOC")
    private Double valorTotalItemDoc;

    @Column(name = "VLR_IMPOSTOS_ESTIMADO")
    private Double vlrImpostosEstimado;

    /**
     * Bases are stored beside their amounts with no cross-check. For example, base 1000.0 with
     * rate 7.6 and an amount of 50.0 is accepted as is, even though 1000.0 * 7.6 / 100 is 76.0.
     */
    @Column(name = "VR_BC_COFINS")
    private Double vrBCCofins;

    @Column(name = "VR_BC_COFINS_ST")
    private Double vrBCCofinsSt;

    @Column(name = "VR_BC_DEV_ICMSST")
    private Double vrBCDevICMSST;

    @Column(name = "VR_BCICMSST_DEST")
    private Double vrBCICMSSTDest;

    @Column(name = "VR_BCICMSST_RET")
    private Double vrBCICMSSTRet;

    @Column(name = "VR_BC_IMPOSTO_IMP")
    private Double vrBCImpostoImp;

    @Column(name = "VR_BC_PIS")
    private Double vrBCPis;

    @Column(name = "VR_BC_PIS_ST")
    private Double vrBCPisSt;

    /**
     * vrBcCalculoIcms and vrBcCalculoIcmsSt are separate columns; neither is derived from the
     * other or from percReducaoBCIcms here.
     */
    @Column(name = "VR_BC_CALCULO_ICMS")
    private Double vrBcCalculoIcms;

    @Column(name = "VR_BC_CALCULO_ICMS_ST")
    private Double vrBcCalculoIcmsSt;

    @Column(name = "VR_COFINS")
    private Double vrCofins;

    @Column(name = "VR_COFINS_ST")
    private Double vrCofinsSt;

    @Column(name = "VR_CONT_SOC")
    private Double vrContSoc;

    @Column(name = "VR_DESP_ADUANEIRA")
    private Double vrDespAduaneira;

    /**
     * Paired with vrBCDevICMSST by name only. The class keeps both values exactly as set.
     */
    @Column(name = "VR_DEV_ICMSST")
    private Double vrDevICMSST;

    @Column(name = "VR_DIF_ALIQUOTA")
    private Double vrDifAliquota;

    @Column(name = "VR_FUNRURAL")
    private Double vrFunrural;

    @Column(name = "VR_ICMSST_DEST")
    private Double vrICMSSTDest;

    @Column(name = "VR_ICMSST_RET")
    private Double vrICMSSTRet;

    /**
     * vrIcmsTributado, vrIcmsIsento, vrIcmsOutros and vrIcmsSemAprov are separate columns. The
     * class neither sums them nor checks them against this value.
     */
    @Column(name = "VR_ICMS")
    private Double vrIcms;

    @Column(name = "VR_ICMS_DESONERADO")
    private Double vrIcmsDesonerado;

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

    @Column(name = "VR_IMPOSTO_IMPORTACAO")
    private Double vrImpostoImportacao;

    @Column(name = "VR_INSS")
    private Double vrInss;

    /**
     * Held apart from vrInss. Setting one never changes the other.
     */
    @Column(name = "VR_INSS_NAO_RETIDO")
    private Double vrInssNaoRetido;

    @Column(name = "VR_IOF")
    private Double vrIof;

    /**
     * The IPI amounts are split across comercio, industria, isento, observacao, outros and
     * tributado columns, with no total kept or checked in this class.
     */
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

    @Column(name = "VR_NAO_TRIB_ICMS")
    private Double vrNaoTribICMS;

    @Column(name = "VR_OUTROS")
    private Double vrOutros;

    @Column(name = "VR_PIS")
    private Double vrPis;

    @Column(name = "VR_PIS_ST")
    private Double vrPisSt;

    /**
     * Unlike the other numeric columns, this is a primitive double. A new instance holds 0.0
     * rather than null, every insert writes a value, and a NULL stored in the column has no Java
     * form to load into.
     */
    @Column(name = "IND_PERIODO_APURACAO")
    private double indPeriodoApuracao;

    /**
     * One of two independent item links, the other being itemNotaTerceiros. Nothing here requires
     * exactly one of them to be set, so both or neither are possible, and both load eagerly with
     * this entity.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA_FISCAL_PROPRIA")
    private ItemNotaFiscalPropria itemNotaFiscalPropria;

    /**
     * Stored beside freteIcmsST; the class does not derive either from the other.
     */
    @Column(name = "BASE_CALC_ICMS_FRETE_ST")
    private Double baseCalcIcmsFreteST;

    /**
     * A nullable Short whose values get no meaning in this class. Callers must handle null before
     * unboxing it.
     */
    @Column(name = "CALCULAR_ICMS_ST")
    private Short calcularIcmsST;

    /**
     * With this link the class has eight eager many-to-one associations: cfop, ufConsumoComb,
     * itemNotaFiscalPropria, categoriaSt, modalidadeIcmsSt, motivoDesoneracaoIcms, ufIcmsSt and
     * itemNotaTerceiros. Loading one item may therefore read up to eight related rows.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_ST")
    private CategoriaSt categoriaSt;

    /**
     * length = 255 only shapes generated DDL. The setter neither trims nor checks the text, so a
     * longer string reaches the database unchanged. toString prefers this value when it is not
     * null.
     */
    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    @Column(name = "FRETE_ICMS_ST")
    private Double freteIcmsST;

    @ManyToOne
    @JoinColumn(name = "ID_MODALIDADE_ICMS_ST")
    private ModalidadeIcmsSt modalidadeIcmsSt;

    @ManyToOne
    @JoinColumn(name = "ID_MOTIVO_DESONERACAO_ICMS")
    private MotivoDesoneracaoIcms motivoDesoneracaoIcms;

    @ManyToOne
    @JoinColumn(name = "ID_UF_ICMS_ST")
    private UnidadeFederativa ufIcmsSt;

    /**
     * Stored as a Short, not a Double, and nullable like calcularIcmsST.
     */
    @Column(name = "VALOR_ST_CUSTO_COMP_TOT_NOTA")
    private Short valorStCustoCompTotNota;

    /**
     * Paired with vrCustoICMSST by name only; the class stores both as set.
     */
    @Column(name = "VR_BC_CUSTO_ICMSST")
    private Double vrBCCustoICMSST;

    @Column(name = "VR_CUSTO_ICMSST")
    private Double vrCustoICMSST;

    @Column(name = "VR_ICMS_SUBSTITUTO")
    private Double vrIcmsSubstituto;

    /**
     * Second item link, independent of itemNotaFiscalPropria and eager by the same JPA default.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA_TERCEIROS")
    private ItemNotaTerceiros itemNotaTerceiros;

    /**
     * equals also calls this on the other instance, so a subclass that overrides it changes how
     * equality is decided.
     */
    public Long getIdentificador() {
        return identificador;
    }

    /**
     * Setting the identifier by hand changes what equals and hashCode return at once. For example,
     * setting 7L on a new instance makes it equal to any other instance holding 7L.
     */
    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Getters return the stored wrapper as is, possibly null, with no defaulting to zero.
     */
    public Double getAliqImpostosEstimada() {
        return aliqImpostosEstimada;
    }

    /**
     * Setters store the value as given with no validation. On a managed instance the change
     * reaches the database at the next flush through the provider's dirty checking, not through
     * the setter itself.
     */
    public void setAliqImpostosEstimada(Double aliqImpostosEstimada) {
        this.aliqImpostosEstimada = aliqImpostosEstimada;
    }

    public Double getAliquotaCIDE() {
        return aliquotaCIDE;
    }

    public void setAliquotaCIDE(Double aliquotaCIDE) {
        this.aliquotaCIDE = aliquotaCIDE;
    }

    public Double getAliquotaCofins() {
        return aliquotaCofins;
    }

    public void setAliquotaCofins(Double aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
    }

    public Double getAliquotaCofinsQtde() {
        return aliquotaCofinsQtde;
    }

    public void setAliquotaCofinsQtde(Double aliquotaCofinsQtde) {
        this.aliquotaCofinsQtde = aliquotaCofinsQtde;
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

    public Double getAliquotaFCP() {
        return aliquotaFCP;
    }

    public void setAliquotaFCP(Double aliquotaFCP) {
        this.aliquotaFCP = aliquotaFCP;
    }

    public Double getAliquotaFCPSt() {
        return aliquotaFCPSt;
    }

    public void setAliquotaFCPSt(Double aliquotaFCPSt) {
        this.aliquotaFCPSt = aliquotaFCPSt;
    }

    public Double getAliquotaFCPStRetido() {
        return aliquotaFCPStRetido;
    }

    public void setAliquotaFCPStRetido(Double aliquotaFCPStRetido) {
        this.aliquotaFCPStRetido = aliquotaFCPStRetido;
    }

    public Double getAliquotaFundoPobreza() {
        return aliquotaFundoPobreza;
    }

    public void setAliquotaFundoPobreza(Double aliquotaFundoPobreza) {
        this.aliquotaFundoPobreza = aliquotaFundoPobreza;
    }

    public Double getAliquotaFunrural() {
        return aliquotaFunrural;
    }

    public void setAliquotaFunrural(Double aliquotaFunrural) {
        this.aliquotaFunrural = aliquotaFunrural;
    }

    public Double getAliquotaICMSSimples() {
        return aliquotaICMSSimples;
    }

    public void setAliquotaICMSSimples(Double aliquotaICMSSimples) {
        this.aliquotaICMSSimples = aliquotaICMSSimples;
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

    public Double getAliquotaImpostoImportacao() {
        return aliquotaImpostoImportacao;
    }

    public void setAliquotaImpostoImportacao(Double aliquotaImpostoImportacao) {
        this.aliquotaImpostoImportacao = aliquotaImpostoImportacao;
    }

    public Double getAliquotaInss() {
        return aliquotaInss;
    }

    public void setAliquotaInss(Double aliquotaInss) {
        this.aliquotaInss = aliquotaInss;
    }

    public Double getAliquotaInterestadual() {
        return aliquotaInterestadual;
    }

    public void setAliquotaInterestadual(Double aliquotaInterestadual) {
        this.aliquotaInterestadual = aliquotaInterestadual;
    }

    public Double getAliquotaInternaUFDest() {
        return aliquotaInternaUFDest;
    }

    public void setAliquotaInternaUFDest(Double aliquotaInternaUFDest) {
        this.aliquotaInternaUFDest = aliquotaInternaUFDest;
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

    public Double getAliquotaPisQtde() {
        return aliquotaPisQtde;
    }

    public void setAliquotaPisQtde(Double aliquotaPisQtde) {
        this.aliquotaPisQtde = aliquotaPisQtde;
    }

    public Double getAliquotaPisSt() {
        return aliquotaPisSt;
    }

    public void setAliquotaPisSt(Double aliquotaPisSt) {
        this.aliquotaPisSt = aliquotaPisSt;
    }

    public Double getAliquotaRat() {
        return aliquotaRat;
    }

    public void setAliquotaRat(Double aliquotaRat) {
        this.aliquotaRat = aliquotaRat;
    }

    public Double getAliquotaSenar() {
        return aliquotaSenar;
    }

    public void setAliquotaSenar(Double aliquotaSenar) {
        this.aliquotaSenar = aliquotaSenar;
    }

    public Double getAliquotaSestSenat() {
        return aliquotaSestSenat;
    }

    public void setAliquotaSestSenat(Double aliquotaSestSenat) {
        this.aliquotaSestSenat = aliquotaSestSenat;
    }

    public Double getBcTaxaSanidadeAnimal() {
        return bcTaxaSanidadeAnimal;
    }

    public void setBcTaxaSanidadeAnimal(Double bcTaxaSanidadeAnimal) {
        this.bcTaxaSanidadeAnimal = bcTaxaSanidadeAnimal;
    }

    /**
     * Returns the associated Cfop. Because the link is eager, it is already loaded for an instance
     * read through the provider.
     */
    public Cfop getCfop() {
        return cfop;
    }

    /**
     * Only the reference is stored. The Cfop passed must already be known to the persistence
     * context or persisted separately, since no cascade is declared on the mapping.
     */
    public void setCfop(Cfop cfop) {
        this.cfop = cfop;
    }

    public Double getDescontoPadraoIcmsST() {
        return descontoPadraoIcmsST;
    }

    public void setDescontoPadraoIcmsST(Double descontoPadraoIcmsST) {
        this.descontoPadraoIcmsST = descontoPadraoIcmsST;
    }

    public Double getFatorTaxaSanidadeAnimal() {
        return fatorTaxaSanidadeAnimal;
    }

    public void setFatorTaxaSanidadeAnimal(Double fatorTaxaSanidadeAnimal) {
        this.fatorTaxaSanidadeAnimal = fatorTaxaSanidadeAnimal;
    }

    public Double getIndiceAlteracaoIcmsST() {
        return indiceAlteracaoIcmsST;
    }

    public void setIndiceAlteracaoIcmsST(Double indiceAlteracaoIcmsST) {
        this.indiceAlteracaoIcmsST = indiceAlteracaoIcmsST;
    }

    public Double getIndiceICMSCalcImportacao() {
        return indiceICMSCalcImportacao;
    }

    public void setIndiceICMSCalcImportacao(Double indiceICMSCalcImportacao) {
        this.indiceICMSCalcImportacao = indiceICMSCalcImportacao;
    }

    public Double getPercIpiDevolucao() {
        return percIpiDevolucao;
    }

    public void setPercIpiDevolucao(Double percIpiDevolucao) {
        this.percIpiDevolucao = percIpiDevolucao;
    }

    public Double getPercPartilhaIcms() {
        return percPartilhaIcms;
    }

    public void setPercPartilhaIcms(Double percPartilhaIcms) {
        this.percPartilhaIcms = percPartilhaIcms;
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

    public Double getPercentualDiferimento() {
        return percentualDiferimento;
    }

    public void setPercentualDiferimento(Double percentualDiferimento) {
        this.percentualDiferimento = percentualDiferimento;
    }

    public Double getQtdCombTempAmb() {
        return qtdCombTempAmb;
    }

    public void setQtdCombTempAmb(Double qtdCombTempAmb) {
        this.qtdCombTempAmb = qtdCombTempAmb;
    }

    public Double getQuantidadeBCCIDE() {
        return quantidadeBCCIDE;
    }

    public void setQuantidadeBCCIDE(Double quantidadeBCCIDE) {
        this.quantidadeBCCIDE = quantidadeBCCIDE;
    }

    public Double getTaxaSanidadeAnimal() {
        return taxaSanidadeAnimal;
    }

    public void setTaxaSanidadeAnimal(Double taxaSanidadeAnimal) {
        this.taxaSanidadeAnimal = taxaSanidadeAnimal;
    }

    /**
     * Returns the fuel-consumption unit reference; ufIcmsSt is a separate reference of the same
     * type.
     */
    public UnidadeFederativa getUfConsumoComb() {
        return ufConsumoComb;
    }

    public void setUfConsumoComb(UnidadeFederativa ufConsumoComb) {
        this.ufConsumoComb = ufConsumoComb;
    }

    public Double getValorBCFCP() {
        return valorBCFCP;
    }

    public void setValorBCFCP(Double valorBCFCP) {
        this.valorBCFCP = valorBCFCP;
    }

    public Double getValorBCFCPSt() {
        return valorBCFCPSt;
    }

    public void setValorBCFCPSt(Double valorBCFCPSt) {
        this.valorBCFCPSt = valorBCFCPSt;
    }

    public Double getValorBCFCPStRetido() {
        return valorBCFCPStRetido;
    }

    public void setValorBCFCPStRetido(Double valorBCFCPStRetido) {
        this.valorBCFCPStRetido = valorBCFCPStRetido;
    }

    public Double getValorBcIcmsUfDest() {
        return valorBcIcmsUfDest;
    }

    public void setValorBcIcmsUfDest(Double valorBcIcmsUfDest) {
        this.valorBcIcmsUfDest = valorBcIcmsUfDest;
    }

    public Double getValorCIDE() {
        return valorCIDE;
    }

    public void setValorCIDE(Double valorCIDE) {
        this.valorCIDE = valorCIDE;
    }

    public Double getValorFCP() {
        return valorFCP;
    }

    public void setValorFCP(Double valorFCP) {
        this.valorFCP = valorFCP;
    }

    public Double getValorFCPSt() {
        return valorFCPSt;
    }

    public void setValorFCPSt(Double valorFCPSt) {
        this.valorFCPSt = valorFCPSt;
    }

    public Double getValorFCPStRetido() {
        return valorFCPStRetido;
    }

    public void setValorFCPStRetido(Double valorFCPStRetido) {
        this.valorFCPStRetido = valorFCPStRetido;
    }

    public Double getValorFundoPobreza() {
        return valorFundoPobreza;
    }

    public void setValorFundoPobreza(Double valorFundoPobreza) {
        this.valorFundoPobreza = valorFundoPobreza;
    }

    public Double getValorICMSSimples() {
        return valorICMSSimples;
    }

    public void setValorICMSSimples(Double valorICMSSimples) {
        this.valorICMSSimples = valorICMSSimples;
    }

    public Double getValorIcmsDiferimento() {
        return valorIcmsDiferimento;
    }

    public void setValorIcmsDiferimento(Double valorIcmsDiferimento) {
        this.valorIcmsDiferimento = valorIcmsDiferimento;
    }

    public Double getValorIcmsPartilhaDest() {
        return valorIcmsPartilhaDest;
    }

    public void setValorIcmsPartilhaDest(Double valorIcmsPartilhaDest) {
        this.valorIcmsPartilhaDest = valorIcmsPartilhaDest;
    }

    public Double getValorIcmsPartilhaRem() {
        return valorIcmsPartilhaRem;
    }

    public void setValorIcmsPartilhaRem(Double valorIcmsPartilhaRem) {
        this.valorIcmsPartilhaRem = valorIcmsPartilhaRem;
    }

    public Double getValorIpiDevolucao() {
        return valorIpiDevolucao;
    }

    public void setValorIpiDevolucao(Double valorIpiDevolucao) {
        this.valorIpiDevolucao = valorIpiDevolucao;
    }

    public Double getValorPartida() {
        return valorPartida;
    }

    public void setValorPartida(Double valorPartida) {
        this.valorPartida = valorPartida;
    }

    public Double getValorRat() {
        return valorRat;
    }

    public void setValorRat(Double valorRat) {
        this.valorRat = valorRat;
    }

    public Double getValorSenar() {
        return valorSenar;
    }

    public void setValorSenar(Double valorSenar) {
        this.valorSenar = valorSenar;
    }

    public Double getValorSestSenat() {
        return valorSestSenat;
    }

    public void setValorSestSenat(Double valorSestSenat) {
        this.valorSestSenat = valorSestSenat;
    }

    public Double getValorTaxaSanidadeAnimal() {
        return valorTaxaSanidadeAnimal;
    }

    public void setValorTaxaSanidadeAnimal(Double valorTaxaSanidadeAnimal) {
        this.valorTaxaSanidadeAnimal = valorTaxaSanidadeAnimal;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Double getValorTotalItemDoc() {
        return valorTotalItemDoc;
    }

    public void setValorTotalItemDoc(Double valorTotalItemDoc) {
        this.valorTotalItemDoc = valorTotalItemDoc;
    }

    public Double getVlrImpostosEstimado() {
        return vlrImpostosEstimado;
    }

    public void setVlrImpostosEstimado(Double vlrImpostosEstimado) {
        this.vlrImpostosEstimado = vlrImpostosEstimado;
    }

    public Double getVrBCCofins() {
        return vrBCCofins;
    }

    public void setVrBCCofins(Double vrBCCofins) {
        this.vrBCCofins = vrBCCofins;
    }

    public Double getVrBCCofinsSt() {
        return vrBCCofinsSt;
    }

    public void setVrBCCofinsSt(Double vrBCCofinsSt) {
        this.vrBCCofinsSt = vrBCCofinsSt;
    }

    public Double getVrBCDevICMSST() {
        return vrBCDevICMSST;
    }

    public void setVrBCDevICMSST(Double vrBCDevICMSST) {
        this.vrBCDevICMSST = vrBCDevICMSST;
    }

    public Double getVrBCICMSSTDest() {
        return vrBCICMSSTDest;
    }

    public void setVrBCICMSSTDest(Double vrBCICMSSTDest) {
        this.vrBCICMSSTDest = vrBCICMSSTDest;
    }

    public Double getVrBCICMSSTRet() {
        return vrBCICMSSTRet;
    }

    public void setVrBCICMSSTRet(Double vrBCICMSSTRet) {
        this.vrBCICMSSTRet = vrBCICMSSTRet;
    }

    public Double getVrBCImpostoImp() {
        return vrBCImpostoImp;
    }

    public void setVrBCImpostoImp(Double vrBCImpostoImp) {
        this.vrBCImpostoImp = vrBCImpostoImp;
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

    public Double getVrDespAduaneira() {
        return vrDespAduaneira;
    }

    public void setVrDespAduaneira(Double vrDespAduaneira) {
        this.vrDespAduaneira = vrDespAduaneira;
    }

    public Double getVrDevICMSST() {
        return vrDevICMSST;
    }

    public void setVrDevICMSST(Double vrDevICMSST) {
        this.vrDevICMSST = vrDevICMSST;
    }

    public Double getVrDifAliquota() {
        return vrDifAliquota;
    }

    public void setVrDifAliquota(Double vrDifAliquota) {
        this.vrDifAliquota = vrDifAliquota;
    }

    public Double getVrFunrural() {
        return vrFunrural;
    }

    public void setVrFunrural(Double vrFunrural) {
        this.vrFunrural = vrFunrural;
    }

    public Double getVrICMSSTDest() {
        return vrICMSSTDest;
    }

    public void setVrICMSSTDest(Double vrICMSSTDest) {
        this.vrICMSSTDest = vrICMSSTDest;
    }

    public Double getVrICMSSTRet() {
        return vrICMSSTRet;
    }

    public void setVrICMSSTRet(Double vrICMSSTRet) {
        this.vrICMSSTRet = vrICMSSTRet;
    }

    public Double getVrIcms() {
        return vrIcms;
    }

    public void setVrIcms(Double vrIcms) {
        this.vrIcms = vrIcms;
    }

    public Double getVrIcmsDesonerado() {
        return vrIcmsDesonerado;
    }

    public void setVrIcmsDesonerado(Double vrIcmsDesonerado) {
        this.vrIcmsDesonerado = vrIcmsDesonerado;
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

    public Double getVrImpostoImportacao() {
        return vrImpostoImportacao;
    }

    public void setVrImpostoImportacao(Double vrImpostoImportacao) {
        this.vrImpostoImportacao = vrImpostoImportacao;
    }

    public Double getVrInss() {
        return vrInss;
    }

    public void setVrInss(Double vrInss) {
        this.vrInss = vrInss;
    }

    public Double getVrInssNaoRetido() {
        return vrInssNaoRetido;
    }

    public void setVrInssNaoRetido(Double vrInssNaoRetido) {
        this.vrInssNaoRetido = vrInssNaoRetido;
    }

    public Double getVrIof() {
        return vrIof;
    }

    public void setVrIof(Double vrIof) {
        this.vrIof = vrIof;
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

    public Double getVrNaoTribICMS() {
        return vrNaoTribICMS;
    }

    public void setVrNaoTribICMS(Double vrNaoTribICMS) {
        this.vrNaoTribICMS = vrNaoTribICMS;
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
     * Returns a primitive, so callers never see null here, unlike the other numeric getters.
     */
    public double getIndPeriodoApuracao() {
        return indPeriodoApuracao;
    }

    /**
     * Accepts only a primitive. A null Double passed from a caller throws NullPointerException
     * when it is unboxed at the call.
     */
    public void setIndPeriodoApuracao(double indPeriodoApuracao) {
        this.indPeriodoApuracao = indPeriodoApuracao;
    }

    /**
     * Returns the eagerly loaded link, or null when the row has no ID_ITEM_NOTA_FISCAL_PROPRIA.
     */
    public ItemNotaFiscalPropria getItemNotaFiscalPropria() {
        return itemNotaFiscalPropria;
    }

    public void setItemNotaFiscalPropria(ItemNotaFiscalPropria itemNotaFiscalPropria) {
        this.itemNotaFiscalPropria = itemNotaFiscalPropria;
    }

    public Double getBaseCalcIcmsFreteST() {
        return baseCalcIcmsFreteST;
    }

    public void setBaseCalcIcmsFreteST(Double baseCalcIcmsFreteST) {
        this.baseCalcIcmsFreteST = baseCalcIcmsFreteST;
    }

    /**
     * Returns the Short as stored. Comparing two Shorts with == compares references, which only
     * agree reliably inside the cached range of -128 to 127, so equals or shortValue is the
     * dependable form.
     */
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

    public String getDescricao() {
        return descricao;
    }

    /**
     * Any String is accepted, including null. A null description makes toString fall back to the
     * identifier.
     */
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Double getFreteIcmsST() {
        return freteIcmsST;
    }

    public void setFreteIcmsST(Double freteIcmsST) {
        this.freteIcmsST = freteIcmsST;
    }

    public ModalidadeIcmsSt getModalidadeIcmsSt() {
        return modalidadeIcmsSt;
    }

    public void setModalidadeIcmsSt(ModalidadeIcmsSt modalidadeIcmsSt) {
        this.modalidadeIcmsSt = modalidadeIcmsSt;
    }

    public MotivoDesoneracaoIcms getMotivoDesoneracaoIcms() {
        return motivoDesoneracaoIcms;
    }

    public void setMotivoDesoneracaoIcms(MotivoDesoneracaoIcms motivoDesoneracaoIcms) {
        this.motivoDesoneracaoIcms = motivoDesoneracaoIcms;
    }

    public UnidadeFederativa getUfIcmsSt() {
        return ufIcmsSt;
    }

    public void setUfIcmsSt(UnidadeFederativa ufIcmsSt) {
        this.ufIcmsSt = ufIcmsSt;
    }

    /**
     * Same handling as getCalcularIcmsST: a nullable Short, so compare with equals or after a null
     * check.
     */
    public Short getValorStCustoCompTotNota() {
        return valorStCustoCompTotNota;
    }

    public void setValorStCustoCompTotNota(Short valorStCustoCompTotNota) {
        this.valorStCustoCompTotNota = valorStCustoCompTotNota;
    }

    public Double getVrBCCustoICMSST() {
        return vrBCCustoICMSST;
    }

    public void setVrBCCustoICMSST(Double vrBCCustoICMSST) {
        this.vrBCCustoICMSST = vrBCCustoICMSST;
    }

    public Double getVrCustoICMSST() {
        return vrCustoICMSST;
    }

    public void setVrCustoICMSST(Double vrCustoICMSST) {
        this.vrCustoICMSST = vrCustoICMSST;
    }

    public Double getVrIcmsSubstituto() {
        return vrIcmsSubstituto;
    }

    public void setVrIcmsSubstituto(Double vrIcmsSubstituto) {
        this.vrIcmsSubstituto = vrIcmsSubstituto;
    }

    /**
     * Returns the eagerly loaded link, or null when ID_ITEM_NOTA_TERCEIROS is empty.
     */
    public ItemNotaTerceiros getItemNotaTerceiros() {
        return itemNotaTerceiros;
    }

    public void setItemNotaTerceiros(ItemNotaTerceiros itemNotaTerceiros) {
        this.itemNotaTerceiros = itemNotaTerceiros;
    }

    @Override
    public boolean equals(Object other) {
        // The same object is always equal to itself, even while its identifier is still null.
        if (this == other) {
            return true;
        }
        // instanceof also accepts subclasses, so provider-generated subclasses of this entity can
        // compare equal to plain instances. It also returns false for null.
        if (!(other instanceof ItemNotaLivroFiscal)) {
            return false;
        }
        // The other's identifier is read through its getter rather than its field. An instance
        // with a null identifier equals only itself, so two unsaved items with identical values
        // compare unequal. For example, 5L against 5L gives true, and null against 5L gives false.
        return identificador != null && identificador.equals(((ItemNotaLivroFiscal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because equal identifiers give equal hashes; for example, 42L
        // hashes to 42. Without an identifier, the identity hash matches equals, which then
        // accepts only the same object. An instance's hash therefore changes when its identifier
        // is first set.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the description when it is not null, otherwise the identifier. With both null,
        // String.valueOf on the null Long yields the text null.
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
