/*
 * Maps the PRODUTO table as a JPA entity that gathers a product's descriptive data, tax rates and
 * reductions, physical measures, stock and sale limits, dates and many references to other
 * entities. Scalar and reference fields have plain accessors. The nine owned child lists (grades,
 * units, UF rates, categories, barcodes, billing models, revenue natures, options and kit items)
 * are mapped from the child side with cascade and orphan removal. Their setters hand both the
 * current list and the new one to ColecaoPersistente.repor instead of assigning the argument.
 * Identity, equality and hashing rest on the sequence-generated identificador, and toString
 * prefers the name.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "PRODUTO")
public class Produto implements Serializable {

    /**
     * Primary key drawn from the GEN_PRODUTO sequence one value per insert (allocationSize 1), so
     * no block of ids is reserved in memory. It stays null on a new Produto until the provider
     * persists it, and equals and hashCode change their behaviour at that moment.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRODUTO")
    @SequenceGenerator(name = "GEN_PRODUTO", sequenceName = "GEN_PRODUTO", allocationSize = 1)
    @Column(name = "ID_PRODUTO")
    private Long identificador;

    /**
     * Grade rows of this product. mappedBy places the foreign key in ProdutoGrade.produto, so a
     * grade added here without its produto set is cascaded on save but not linked. cascade ALL
     * saves and deletes grades with the product, and orphanRemoval deletes a grade once it leaves
     * this list. The list starts empty, so a fresh Produto returns an empty list here rather than
     * null.
     */
    @OneToMany(mappedBy = "produto", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ProdutoGrade> gradesProduto = new ArrayList<>();

    /**
     * The flag-like columns in this entity are Short rather than boolean, so each may be null in
     * addition to whatever numeric codes callers store; code that reads them must handle null.
     */
    @Column(name = "LOTE_UNICO")
    private Short loteUnico;

    /**
     * The column holds up to 255 characters, and toString returns this value whenever it is not
     * null.
     */
    @Column(name = "NOME", length = 255)
    private String nome;

    /**
     * The weights are nullable Double, unlike the primitive double measures further down (altura,
     * largura, comprimento and others), so a missing weight stays null instead of becoming 0.0.
     */
    @Column(name = "PESO_EMBALAGEM")
    private Double pesoEmbalagem;

    @Column(name = "PESO_UNITARIO")
    private Double pesoUnitario;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_MEDICAMENTO")
    private TipoMedicamento tipoMedicamento;

    /**
     * Stored in TIPO_PRODUTO, a column separate from TIPO, which the tipo field maps. The two are
     * independent values, and setting one leaves the other untouched.
     */
    @Column(name = "TIPO_PRODUTO")
    private Short tipoProduto;

    /**
     * The tax rates from here through aliquotaSenar are nullable Double columns, so null (rate
     * never filled) stays distinct from 0.0 (rate filled as zero). Arithmetic on them must check
     * for null before unboxing, or it throws NullPointerException.
     */
    @Column(name = "ALIQUOTA_CIDE")
    private Double aliquotaCide;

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

    @Column(name = "ALIQUOTA_IMPORTACAO")
    private Double aliquotaImportacao;

    @Column(name = "ALIQUOTA_INSS")
    private Double aliquotaInss;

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

    @Column(name = "ALIQUOTA_RAT")
    private Double aliquotaRat;

    @Column(name = "ALIQUOTA_SENAR")
    private Double aliquotaSenar;

    /**
     * The tax classification references (CEST, IPI class and ANP class) are stored only as foreign
     * keys. Because there is no cascade, each referenced row must already be persistent when the
     * product is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CEST")
    private Cest cest;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSE_ENQ_IPI")
    private ClasseEnquadramentoIPI classeEnqIpi;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_PRODUTO_ANP")
    private ClassificacaoProdutoANP classificacaoProdutoANP;

    @Column(name = "COD_ANVISA", length = 255)
    private String codAnvisa;

    @Column(name = "ENTRADA_SAIDA")
    private Integer entradaSaida;

    @Column(name = "FATOR_TAXA_SANIDADE_ANIMAL")
    private Double fatorTaxaSanidadeAnimal;

    @Column(name = "IPI_TRIBUTADO_QUANTIDADE")
    private Short ipiTributadoQuantidade;

    /**
     * Units of measure owned by ItemUnidadeMedida.produto, saved, deleted and orphan-pruned along
     * with the product like the other child lists. The unidadeMedida reference below is a separate
     * single association, and nothing in this class ties the two together.
     */
    @OneToMany(mappedBy = "produto", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemUnidadeMedida> itemUnidadeMedida = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_NCM")
    private Ncm ncm;

    /**
     * Reduction percentages for several levies, nullable like the rates above. No code here
     * applies them to a base, so how a reduction combines with its rate is decided by the callers.
     */
    @Column(name = "PERC_RED_BCINSS")
    private Double percRedBCINSS;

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

    @Column(name = "PERC_SEST_SENAT")
    private Double percSestSenat;

    @Column(name = "PIS_COFINS_TRIBUTADO_QUANTIDADE")
    private Short pisCofinsTributadoQuantidade;

    /**
     * Managerial account plan reference, distinct from the planoConta association mapped to
     * ID_PLANO_CONTA; the two columns are set independently.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL")
    private PlanoContaGerencial planoContaGerencial;

    @Column(name = "QTDE_NAO_FRACIONADA")
    private Short qtdeNaoFracionada;

    @Column(name = "REDUCAO_BASE_CALC_ICMS")
    private Double reducaoBaseCalcIcms;

    @Column(name = "TAXA_SANIDADE_ANIMAL")
    private Double taxaSanidadeAnimal;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_MEDIDA")
    private UnidadeMedida unidadeMedida;

    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_SUTR")
    private CategoriaSt categoriaSutr;

    @Column(name = "CODIGO_AUXILIAR", length = 255)
    private String codigoAuxiliar;

    @ManyToOne
    @JoinColumn(name = "ID_CONFIG_GERAR_LOTE_AUTO")
    private ConfiGerarLoteAutoProd configGerarLoteAuto;

    @Column(name = "PERCENTUAL_DIFERIMENTO")
    private Double percentualDiferimento;

    @Column(name = "TIPO")
    private Short tipo;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CONF_NF_TERCEIROS_PRODU")
    private TipoConfNFTerceirosProduto tipoConfNFTerceirosProduto;

    /**
     * The estimated tax rates by level are primitive double, so a new Produto holds 0.0 for each.
     * They cannot carry null the way the Double rates above can, so a product with no estimate
     * looks the same as one with a zero estimate.
     */
    @Column(name = "ALIQ_IMP_ESTIMADA_EST")
    private double aliqImpEstimadaEst;

    @Column(name = "ALIQ_IMP_ESTIMADA_FED")
    private double aliqImpEstimadaFed;

    @Column(name = "ALIQ_IMP_ESTIMADA_MUN")
    private double aliqImpEstimadaMun;

    /**
     * Per-quantity COFINS and PIS rates sit alongside the percentage rates, and
     * ipiTributadoQuantidade and pisCofinsTributadoQuantidade are separate Short columns. Nothing
     * in this class chooses between the two forms.
     */
    @Column(name = "ALIQUOTA_COFINS_QTDE")
    private Double aliquotaCofinsQtde;

    @Column(name = "ALIQUOTA_IPI")
    private Double aliquotaIpi;

    @Column(name = "ALIQUOTA_PIS_QTDE")
    private Double aliquotaPisQtde;

    /**
     * Per-UF rates owned by ProdutoAliquotaUF.produto. They change only through setAliquotasUF or
     * by editing the returned list, and each entry removed from the list is deleted on flush
     * because of orphanRemoval.
     */
    @OneToMany(mappedBy = "produto", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ProdutoAliquotaUF> aliquotasUF = new ArrayList<>();

    /**
     * The dimension and density columns (altura, comprimento, densidade, diametro, espessura,
     * largura and pesoEspecifico) are primitive double, so each defaults to 0.0 on a new instance
     * and can never be null.
     */
    @Column(name = "ALTURA")
    private double altura;

    /**
     * The active marker is a nullable Short like the other flags, so filtering for active products
     * depends on the codes that callers store.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    /**
     * Characteristics are linked through the PRODUTO_CARACTERISTICA join table, which this side
     * owns. Saving the product writes one (ID_PRODUTO, ID_CARACTERISTICA_PRODUTO) row per list
     * entry. With no cascade, the CaracteristicaProduto rows must exist beforehand and are not
     * deleted with the product; removing an entry from the list removes only its join row.
     */
    @ManyToMany
    @JoinTable(name = "PRODUTO_CARACTERISTICA", joinColumns = @JoinColumn(name = "ID_PRODUTO"),
            inverseJoinColumns = @JoinColumn(name = "ID_CARACTERISTICA_PRODUTO"))
    private List<CaracteristicaProduto> caracteristicasProdutos = new ArrayList<>();

    /**
     * Category links owned by CategoriaProdProduto.produto, cascaded and orphan-pruned like the
     * other child lists.
     */
    @OneToMany(mappedBy = "produto", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<CategoriaProdProduto> categoriasProduto = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_PRODUTOS")
    private ClassificacaoProdutos classificacaoProdutos;

    @Column(name = "COD_BENEFICIO_FISCAL", length = 255)
    private String codBeneficioFiscal;

    @Column(name = "COD_PROV_SERVICO_REC")
    private Short codProvServicoRec;

    @Column(name = "COD_SINCRONIZACAO", length = 255)
    private String codSincronizacao;

    /**
     * Barcode rows owned by CodigoBarras.produto. Removing a barcode from this list deletes its
     * row on flush, and adding one links it only if the barcode's produto is set.
     */
    @OneToMany(mappedBy = "produto", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<CodigoBarras> codigoBarras = new ArrayList<>();

    @Column(name = "CODIGO_FCI", length = 255)
    private String codigoFCI;

    @Column(name = "CODIGO_MAPA", length = 255)
    private String codigoMapa;

    @Column(name = "CODIGO_REFERENCIA", length = 255)
    private String codigoReferencia;

    @Column(name = "CODIGO_SERVICO", length = 255)
    private String codigoServico;

    @Column(name = "COMPRIMENTO")
    private double comprimento;

    @ManyToOne
    @JoinColumn(name = "ID_CONVERSOR_EXPRESSOES_DINAMIC")
    private ConversorExpressoesDinamico conversorExpressoesDinamico;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIO_FATURAMENTO")
    private Date dataInicioFaturamento;

    @Column(name = "DCB", length = 255)
    private String dcb;

    @Column(name = "DENSIDADE")
    private double densidade;

    @Column(name = "DIAMETRO")
    private double diametro;

    @Column(name = "EMITIR_RECEITA_AGRO")
    private Short emitirReceitaAgro;

    /**
     * Company reference stored as ID_EMPRESA. Like the other plain references, it is loaded
     * eagerly and never cascaded.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_ESPECIE")
    private Especie especie;

    @Column(name = "ESPESSURA")
    private double espessura;

    @ManyToOne
    @JoinColumn(name = "ID_FABRICANTE")
    private Fabricante fabricante;

    @Column(name = "FATOR_CONVERSAO_PCP")
    private double fatorConversaoPCP;

    @ManyToOne
    @JoinColumn(name = "ID_FORMULACAO_FASES")
    private FormulacaoFases formulacaoFases;

    @ManyToOne
    @JoinColumn(name = "ID_GENERO")
    private Genero genero;

    @Column(name = "GERAR_LOTE_FABRICACAO_BLOQUEADO")
    private Short gerarLoteFabricacaoBloqueado;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_FORMULA_PRODUTO")
    private GradeFormulaProduto gradeFormulaProduto;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_PRODUTOS")
    private GrupoProdutos grupoProdutos;

    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_INFO_ECOMMERCE")
    private ProdutoInfoEcommerce infoEcommerce;

    @Column(name = "LARGURA")
    private double largura;

    @Column(name = "LIBERAR_CONFERENCIA_MANUAL")
    private Short liberarConferenciaManual;

    @ManyToOne
    @JoinColumn(name = "ID_LOCALIZACAO")
    private Localizacao localizacao;

    @Column(name = "MATERIAL_UTILIZADO", length = 255)
    private String materialUtilizado;

    /**
     * Billing model links owned by ProdutoModeloFaturamento.produto and kept under the field name
     * modeloFiscal. They are cascaded and orphan-pruned with the product.
     */
    @OneToMany(mappedBy = "produto", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ProdutoModeloFaturamento> modeloFiscal = new ArrayList<>();

    @Column(name = "MOTIVO_ISENCAO_ANVISA", length = 255)
    private String motivoIsencaoAnvisa;

    @Column(name = "NAO_APLICA_SUFRAMA")
    private Short naoAplicaSuframa;

    /**
     * Revenue nature parameters owned by ParamReceitaPisCofinsNatReceita.produto. This list is
     * separate from the single naturezaReceitaPisCofins reference at the end of the class.
     */
    @OneToMany(mappedBy = "produto", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ParamReceitaPisCofinsNatReceita> naturezasReceita = new ArrayList<>();

    @Column(name = "NOME_AUXILIAR", length = 255)
    private String nomeAuxiliar;

    @Column(name = "NUMERO_REGISTRO_INMETRO", length = 255)
    private String numeroRegistroInmetro;

    @Column(name = "OBSERVACAO", length = 255)
    private String observacao;

    /**
     * Extra option rows owned by ProdutoOpcoesOp.produto, cascaded and orphan-pruned with the
     * product.
     */
    @OneToMany(mappedBy = "produto", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ProdutoOpcoesOp> outrasOpcoes = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_PARAM_COD_AUX_PRODUTO")
    private ParamCodAuxProduto paramCodAuxProduto;

    @Column(name = "PERC_GLP")
    private Double percGLP;

    @Column(name = "PERC_GNI")
    private Double percGNI;

    @Column(name = "PERC_GNN")
    private Double percGNN;

    @Column(name = "PERC_INDICE_MISTURA_BIO_DIESEL")
    private Double percIndiceMisturaBioDiesel;

    @Column(name = "PERIODO_VAL_LOTE_FAB")
    private Long periodoValLoteFab;

    @Column(name = "PERMITIR_VENDA_SOMENTE_AUTOMACA")
    private Short permitirVendaSomenteAutomacao;

    @Column(name = "PESO_ESPECIFICO")
    private double pesoEspecifico;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA")
    private PlanoConta planoConta;

    @Column(name = "PONTO_RESSUP_ESTOQUE")
    private double pontoRessupEstoque;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO_TIPO_COMPRA")
    private ProdutoTipoCompra produtoTipoCompra;

    /**
     * Kit entries owned by ProdutoKitExpedicao.produto. The utilizarProdutoKit flag is a separate
     * column, and nothing in this class ties whether the list is filled to that flag.
     */
    @OneToMany(mappedBy = "produto", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ProdutoKitExpedicao> produtosKit = new ArrayList<>();

    /**
     * The stock and sale limits mix types. qtdMax, qtdMaxVenda, qtdMinVenda and qtdVolume are
     * primitive double defaulting to 0.0, while qtdMin is a nullable Double, so only the stock
     * minimum can be absent. A check such as qtdMin <= qtdMax must guard qtdMin against null
     * before unboxing it.
     */
    @Column(name = "QTD_MAX")
    private double qtdMax;

    @Column(name = "QTD_MAX_VENDA")
    private double qtdMaxVenda;

    @Column(name = "QTD_MIN")
    private Double qtdMin;

    @Column(name = "QTD_MIN_VENDA")
    private double qtdMinVenda;

    @Column(name = "QTD_VOLUME")
    private double qtdVolume;

    @Column(name = "REGISTRO_MINISTERIO_SAUDE", length = 255)
    private String registroMinisterioSaude;

    @ManyToOne
    @JoinColumn(name = "ID_REGRA_EXCECAO_CBS_IBS")
    private RegraExcecaoCbsIbs regraExcecaoCbsIbs;

    @ManyToOne
    @JoinColumn(name = "ID_REGRA_EXCECAO_NCM")
    private RegraExcecaoNCM regraExcecaoNCM;

    @ManyToOne
    @JoinColumn(name = "ID_STATUS_LOTE_FABRICACAO")
    private StatusLoteFabricacao statusLoteFabricacao;

    @ManyToOne
    @JoinColumn(name = "ID_SUB_ESPECIE")
    private SubEspecie subEspecie;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_IEM_SPED")
    private TipoItemSped tipoIemSped;

    @Column(name = "UTILIZAR_PRODUTO_KIT")
    private Short utilizarProdutoKit;

    @Column(name = "VALOR_MAXIMO_CONSUMO")
    private Double valorMaximoConsumo;

    @Column(name = "VALOR_TAB_ICMS")
    private Double valorTabICMS;

    @Column(name = "VALOR_TAB_ICMSST")
    private Double valorTabICMSST;

    @Column(name = "VINCULADO_ATIVIDADE_COOPERADO")
    private Short vinculadoAtividadeCooperado;

    @Column(name = "VOLUME")
    private Double volume;

    /**
     * Last-modification time, kept with both date and time. It is independent of DATA_ATUALIZACAO,
     * and no code in this class updates either value automatically.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ULT_MODIFICACAO")
    private Date dataUltModificacao;

    /**
     * Single revenue nature reference, separate from the naturezasReceita child list.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_RECEITA_PIS_COFINS")
    private NaturezaReceitaPisCofins naturezaReceitaPisCofins;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Returns the managed list itself, not a copy, so adding or removing grades through it changes
     * what is saved and deleted. A grade added this way must also have its produto set to be
     * linked.
     */
    public List<ProdutoGrade> getGradesProduto() {
        return gradesProduto;
    }

    public void setGradesProduto(List<ProdutoGrade> gradesProduto) {
        // Passes both the list held now and the new one to ColecaoPersistente.repor and keeps the
        // result, rather than assigning the argument. Every setter of an orphan-removal list in
        // this class follows the same pattern.
        this.gradesProduto = ColecaoPersistente.repor(this.gradesProduto, gradesProduto);
    }

    public Short getLoteUnico() {
        return loteUnico;
    }

    public void setLoteUnico(Short loteUnico) {
        this.loteUnico = loteUnico;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Double getPesoEmbalagem() {
        return pesoEmbalagem;
    }

    public void setPesoEmbalagem(Double pesoEmbalagem) {
        this.pesoEmbalagem = pesoEmbalagem;
    }

    public Double getPesoUnitario() {
        return pesoUnitario;
    }

    public void setPesoUnitario(Double pesoUnitario) {
        this.pesoUnitario = pesoUnitario;
    }

    public TipoMedicamento getTipoMedicamento() {
        return tipoMedicamento;
    }

    public void setTipoMedicamento(TipoMedicamento tipoMedicamento) {
        this.tipoMedicamento = tipoMedicamento;
    }

    public Short getTipoProduto() {
        return tipoProduto;
    }

    public void setTipoProduto(Short tipoProduto) {
        this.tipoProduto = tipoProduto;
    }

    public Double getAliquotaCide() {
        return aliquotaCide;
    }

    public void setAliquotaCide(Double aliquotaCide) {
        this.aliquotaCide = aliquotaCide;
    }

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

    public Double getAliquotaImportacao() {
        return aliquotaImportacao;
    }

    public void setAliquotaImportacao(Double aliquotaImportacao) {
        this.aliquotaImportacao = aliquotaImportacao;
    }

    public Double getAliquotaInss() {
        return aliquotaInss;
    }

    public void setAliquotaInss(Double aliquotaInss) {
        this.aliquotaInss = aliquotaInss;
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

    public Cest getCest() {
        return cest;
    }

    public void setCest(Cest cest) {
        this.cest = cest;
    }

    public ClasseEnquadramentoIPI getClasseEnqIpi() {
        return classeEnqIpi;
    }

    public void setClasseEnqIpi(ClasseEnquadramentoIPI classeEnqIpi) {
        this.classeEnqIpi = classeEnqIpi;
    }

    public ClassificacaoProdutoANP getClassificacaoProdutoANP() {
        return classificacaoProdutoANP;
    }

    public void setClassificacaoProdutoANP(ClassificacaoProdutoANP classificacaoProdutoANP) {
        this.classificacaoProdutoANP = classificacaoProdutoANP;
    }

    public String getCodAnvisa() {
        return codAnvisa;
    }

    public void setCodAnvisa(String codAnvisa) {
        this.codAnvisa = codAnvisa;
    }

    public Integer getEntradaSaida() {
        return entradaSaida;
    }

    public void setEntradaSaida(Integer entradaSaida) {
        this.entradaSaida = entradaSaida;
    }

    public Double getFatorTaxaSanidadeAnimal() {
        return fatorTaxaSanidadeAnimal;
    }

    public void setFatorTaxaSanidadeAnimal(Double fatorTaxaSanidadeAnimal) {
        this.fatorTaxaSanidadeAnimal = fatorTaxaSanidadeAnimal;
    }

    public Short getIpiTributadoQuantidade() {
        return ipiTributadoQuantidade;
    }

    public void setIpiTributadoQuantidade(Short ipiTributadoQuantidade) {
        this.ipiTributadoQuantidade = ipiTributadoQuantidade;
    }

    public List<ItemUnidadeMedida> getItemUnidadeMedida() {
        return itemUnidadeMedida;
    }

    public void setItemUnidadeMedida(List<ItemUnidadeMedida> itemUnidadeMedida) {
        // Stores what ColecaoPersistente.repor returns for the current and given unit lists. Units
        // no longer in the stored list become orphans and are deleted on flush.
        this.itemUnidadeMedida = ColecaoPersistente.repor(this.itemUnidadeMedida, itemUnidadeMedida);
    }

    public Ncm getNcm() {
        return ncm;
    }

    public void setNcm(Ncm ncm) {
        this.ncm = ncm;
    }

    public Double getPercRedBCINSS() {
        return percRedBCINSS;
    }

    public void setPercRedBCINSS(Double percRedBCINSS) {
        this.percRedBCINSS = percRedBCINSS;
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

    public Double getPercSestSenat() {
        return percSestSenat;
    }

    public void setPercSestSenat(Double percSestSenat) {
        this.percSestSenat = percSestSenat;
    }

    public Short getPisCofinsTributadoQuantidade() {
        return pisCofinsTributadoQuantidade;
    }

    public void setPisCofinsTributadoQuantidade(Short pisCofinsTributadoQuantidade) {
        this.pisCofinsTributadoQuantidade = pisCofinsTributadoQuantidade;
    }

    public PlanoContaGerencial getPlanoContaGerencial() {
        return planoContaGerencial;
    }

    public void setPlanoContaGerencial(PlanoContaGerencial planoContaGerencial) {
        this.planoContaGerencial = planoContaGerencial;
    }

    public Short getQtdeNaoFracionada() {
        return qtdeNaoFracionada;
    }

    public void setQtdeNaoFracionada(Short qtdeNaoFracionada) {
        this.qtdeNaoFracionada = qtdeNaoFracionada;
    }

    public Double getReducaoBaseCalcIcms() {
        return reducaoBaseCalcIcms;
    }

    public void setReducaoBaseCalcIcms(Double reducaoBaseCalcIcms) {
        this.reducaoBaseCalcIcms = reducaoBaseCalcIcms;
    }

    public Double getTaxaSanidadeAnimal() {
        return taxaSanidadeAnimal;
    }

    public void setTaxaSanidadeAnimal(Double taxaSanidadeAnimal) {
        this.taxaSanidadeAnimal = taxaSanidadeAnimal;
    }

    public UnidadeMedida getUnidadeMedida() {
        return unidadeMedida;
    }

    public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
        this.unidadeMedida = unidadeMedida;
    }

    public CategoriaSt getCategoriaSutr() {
        return categoriaSutr;
    }

    public void setCategoriaSutr(CategoriaSt categoriaSutr) {
        this.categoriaSutr = categoriaSutr;
    }

    public String getCodigoAuxiliar() {
        return codigoAuxiliar;
    }

    public void setCodigoAuxiliar(String codigoAuxiliar) {
        this.codigoAuxiliar = codigoAuxiliar;
    }

    public ConfiGerarLoteAutoProd getConfigGerarLoteAuto() {
        return configGerarLoteAuto;
    }

    public void setConfigGerarLoteAuto(ConfiGerarLoteAutoProd configGerarLoteAuto) {
        this.configGerarLoteAuto = configGerarLoteAuto;
    }

    public Double getPercentualDiferimento() {
        return percentualDiferimento;
    }

    public void setPercentualDiferimento(Double percentualDiferimento) {
        this.percentualDiferimento = percentualDiferimento;
    }

    public Short getTipo() {
        return tipo;
    }

    public void setTipo(Short tipo) {
        this.tipo = tipo;
    }

    public TipoConfNFTerceirosProduto getTipoConfNFTerceirosProduto() {
        return tipoConfNFTerceirosProduto;
    }

    public void setTipoConfNFTerceirosProduto(TipoConfNFTerceirosProduto tipoConfNFTerceirosProduto) {
        this.tipoConfNFTerceirosProduto = tipoConfNFTerceirosProduto;
    }

    /**
     * Returns 0.0 when no estimate was set, because the field is a primitive double and cannot be
     * null.
     */
    public double getAliqImpEstimadaEst() {
        return aliqImpEstimadaEst;
    }

    public void setAliqImpEstimadaEst(double aliqImpEstimadaEst) {
        this.aliqImpEstimadaEst = aliqImpEstimadaEst;
    }

    public double getAliqImpEstimadaFed() {
        return aliqImpEstimadaFed;
    }

    public void setAliqImpEstimadaFed(double aliqImpEstimadaFed) {
        this.aliqImpEstimadaFed = aliqImpEstimadaFed;
    }

    public double getAliqImpEstimadaMun() {
        return aliqImpEstimadaMun;
    }

    public void setAliqImpEstimadaMun(double aliqImpEstimadaMun) {
        this.aliqImpEstimadaMun = aliqImpEstimadaMun;
    }

    public Double getAliquotaCofinsQtde() {
        return aliquotaCofinsQtde;
    }

    public void setAliquotaCofinsQtde(Double aliquotaCofinsQtde) {
        this.aliquotaCofinsQtde = aliquotaCofinsQtde;
    }

    public Double getAliquotaIpi() {
        return aliquotaIpi;
    }

    public void setAliquotaIpi(Double aliquotaIpi) {
        this.aliquotaIpi = aliquotaIpi;
    }

    public Double getAliquotaPisQtde() {
        return aliquotaPisQtde;
    }

    public void setAliquotaPisQtde(Double aliquotaPisQtde) {
        this.aliquotaPisQtde = aliquotaPisQtde;
    }

    public List<ProdutoAliquotaUF> getAliquotasUF() {
        return aliquotasUF;
    }

    public void setAliquotasUF(List<ProdutoAliquotaUF> aliquotasUF) {
        // Routes the new UF rates through ColecaoPersistente.repor together with the existing
        // list, in the same way as the other cascaded child lists.
        this.aliquotasUF = ColecaoPersistente.repor(this.aliquotasUF, aliquotasUF);
    }

    public double getAltura() {
        return altura;
    }

    public void setAltura(double altura) {
        this.altura = altura;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public List<CaracteristicaProduto> getCaracteristicasProdutos() {
        return caracteristicasProdutos;
    }

    /**
     * Assigns the argument directly, without ColecaoPersistente.repor, so the caller's list object
     * becomes the source of join-table rows. Later edits the caller makes to that list also change
     * which links are written.
     */
    public void setCaracteristicasProdutos(List<CaracteristicaProduto> caracteristicasProdutos) {
        this.caracteristicasProdutos = caracteristicasProdutos;
    }

    public List<CategoriaProdProduto> getCategoriasProduto() {
        return categoriasProduto;
    }

    public void setCategoriasProduto(List<CategoriaProdProduto> categoriasProduto) {
        // Category links pass through ColecaoPersistente.repor like the other owned lists, and the
        // field takes its return value.
        this.categoriasProduto = ColecaoPersistente.repor(this.categoriasProduto, categoriasProduto);
    }

    public ClassificacaoProdutos getClassificacaoProdutos() {
        return classificacaoProdutos;
    }

    public void setClassificacaoProdutos(ClassificacaoProdutos classificacaoProdutos) {
        this.classificacaoProdutos = classificacaoProdutos;
    }

    public String getCodBeneficioFiscal() {
        return codBeneficioFiscal;
    }

    public void setCodBeneficioFiscal(String codBeneficioFiscal) {
        this.codBeneficioFiscal = codBeneficioFiscal;
    }

    public Short getCodProvServicoRec() {
        return codProvServicoRec;
    }

    public void setCodProvServicoRec(Short codProvServicoRec) {
        this.codProvServicoRec = codProvServicoRec;
    }

    public String getCodSincronizacao() {
        return codSincronizacao;
    }

    public void setCodSincronizacao(String codSincronizacao) {
        this.codSincronizacao = codSincronizacao;
    }

    public List<CodigoBarras> getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(List<CodigoBarras> codigoBarras) {
        // Barcodes are replaced through ColecaoPersistente.repor, with the current list as the
        // first argument and the given list as the second.
        this.codigoBarras = ColecaoPersistente.repor(this.codigoBarras, codigoBarras);
    }

    public String getCodigoFCI() {
        return codigoFCI;
    }

    public void setCodigoFCI(String codigoFCI) {
        this.codigoFCI = codigoFCI;
    }

    public String getCodigoMapa() {
        return codigoMapa;
    }

    public void setCodigoMapa(String codigoMapa) {
        this.codigoMapa = codigoMapa;
    }

    public String getCodigoReferencia() {
        return codigoReferencia;
    }

    public void setCodigoReferencia(String codigoReferencia) {
        this.codigoReferencia = codigoReferencia;
    }

    public String getCodigoServico() {
        return codigoServico;
    }

    public void setCodigoServico(String codigoServico) {
        this.codigoServico = codigoServico;
    }

    public double getComprimento() {
        return comprimento;
    }

    public void setComprimento(double comprimento) {
        this.comprimento = comprimento;
    }

    public ConversorExpressoesDinamico getConversorExpressoesDinamico() {
        return conversorExpressoesDinamico;
    }

    public void setConversorExpressoesDinamico(ConversorExpressoesDinamico conversorExpressoesDinamico) {
        this.conversorExpressoesDinamico = conversorExpressoesDinamico;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    /**
     * Returns the stored Date object itself, so calling setTime on the result changes the entity's
     * registration date.
     */
    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataInicioFaturamento() {
        return dataInicioFaturamento;
    }

    public void setDataInicioFaturamento(Date dataInicioFaturamento) {
        this.dataInicioFaturamento = dataInicioFaturamento;
    }

    public String getDcb() {
        return dcb;
    }

    public void setDcb(String dcb) {
        this.dcb = dcb;
    }

    public double getDensidade() {
        return densidade;
    }

    public void setDensidade(double densidade) {
        this.densidade = densidade;
    }

    public double getDiametro() {
        return diametro;
    }

    public void setDiametro(double diametro) {
        this.diametro = diametro;
    }

    public Short getEmitirReceitaAgro() {
        return emitirReceitaAgro;
    }

    public void setEmitirReceitaAgro(Short emitirReceitaAgro) {
        this.emitirReceitaAgro = emitirReceitaAgro;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Especie getEspecie() {
        return especie;
    }

    public void setEspecie(Especie especie) {
        this.especie = especie;
    }

    public double getEspessura() {
        return espessura;
    }

    public void setEspessura(double espessura) {
        this.espessura = espessura;
    }

    public Fabricante getFabricante() {
        return fabricante;
    }

    public void setFabricante(Fabricante fabricante) {
        this.fabricante = fabricante;
    }

    public double getFatorConversaoPCP() {
        return fatorConversaoPCP;
    }

    public void setFatorConversaoPCP(double fatorConversaoPCP) {
        this.fatorConversaoPCP = fatorConversaoPCP;
    }

    public FormulacaoFases getFormulacaoFases() {
        return formulacaoFases;
    }

    public void setFormulacaoFases(FormulacaoFases formulacaoFases) {
        this.formulacaoFases = formulacaoFases;
    }

    public Genero getGenero() {
        return genero;
    }

    public void setGenero(Genero genero) {
        this.genero = genero;
    }

    public Short getGerarLoteFabricacaoBloqueado() {
        return gerarLoteFabricacaoBloqueado;
    }

    public void setGerarLoteFabricacaoBloqueado(Short gerarLoteFabricacaoBloqueado) {
        this.gerarLoteFabricacaoBloqueado = gerarLoteFabricacaoBloqueado;
    }

    public GradeFormulaProduto getGradeFormulaProduto() {
        return gradeFormulaProduto;
    }

    public void setGradeFormulaProduto(GradeFormulaProduto gradeFormulaProduto) {
        this.gradeFormulaProduto = gradeFormulaProduto;
    }

    public GrupoProdutos getGrupoProdutos() {
        return grupoProdutos;
    }

    public void setGrupoProdutos(GrupoProdutos grupoProdutos) {
        this.grupoProdutos = grupoProdutos;
    }

    public ProdutoInfoEcommerce getInfoEcommerce() {
        return infoEcommerce;
    }

    /**
     * Because this association cascades ALL, passing a new unsaved ProdutoInfoEcommerce here is
     * enough for it to be inserted when the product is persisted or merged.
     */
    public void setInfoEcommerce(ProdutoInfoEcommerce infoEcommerce) {
        this.infoEcommerce = infoEcommerce;
    }

    public double getLargura() {
        return largura;
    }

    public void setLargura(double largura) {
        this.largura = largura;
    }

    public Short getLiberarConferenciaManual() {
        return liberarConferenciaManual;
    }

    public void setLiberarConferenciaManual(Short liberarConferenciaManual) {
        this.liberarConferenciaManual = liberarConferenciaManual;
    }

    public Localizacao getLocalizacao() {
        return localizacao;
    }

    public void setLocalizacao(Localizacao localizacao) {
        this.localizacao = localizacao;
    }

    public String getMaterialUtilizado() {
        return materialUtilizado;
    }

    public void setMaterialUtilizado(String materialUtilizado) {
        this.materialUtilizado = materialUtilizado;
    }

    public List<ProdutoModeloFaturamento> getModeloFiscal() {
        return modeloFiscal;
    }

    public void setModeloFiscal(List<ProdutoModeloFaturamento> modeloFiscal) {
        // Billing models go through ColecaoPersistente.repor, so entries dropped from the stored
        // list are deleted on flush through orphanRemoval.
        this.modeloFiscal = ColecaoPersistente.repor(this.modeloFiscal, modeloFiscal);
    }

    public String getMotivoIsencaoAnvisa() {
        return motivoIsencaoAnvisa;
    }

    public void setMotivoIsencaoAnvisa(String motivoIsencaoAnvisa) {
        this.motivoIsencaoAnvisa = motivoIsencaoAnvisa;
    }

    public Short getNaoAplicaSuframa() {
        return naoAplicaSuframa;
    }

    public void setNaoAplicaSuframa(Short naoAplicaSuframa) {
        this.naoAplicaSuframa = naoAplicaSuframa;
    }

    public List<ParamReceitaPisCofinsNatReceita> getNaturezasReceita() {
        return naturezasReceita;
    }

    public void setNaturezasReceita(List<ParamReceitaPisCofinsNatReceita> naturezasReceita) {
        // Revenue nature parameters are replaced through ColecaoPersistente.repor, as with the
        // other owned lists.
        this.naturezasReceita = ColecaoPersistente.repor(this.naturezasReceita, naturezasReceita);
    }

    public String getNomeAuxiliar() {
        return nomeAuxiliar;
    }

    public void setNomeAuxiliar(String nomeAuxiliar) {
        this.nomeAuxiliar = nomeAuxiliar;
    }

    public String getNumeroRegistroInmetro() {
        return numeroRegistroInmetro;
    }

    public void setNumeroRegistroInmetro(String numeroRegistroInmetro) {
        this.numeroRegistroInmetro = numeroRegistroInmetro;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public List<ProdutoOpcoesOp> getOutrasOpcoes() {
        return outrasOpcoes;
    }

    public void setOutrasOpcoes(List<ProdutoOpcoesOp> outrasOpcoes) {
        // Options are replaced through ColecaoPersistente.repor using the current and the new
        // list.
        this.outrasOpcoes = ColecaoPersistente.repor(this.outrasOpcoes, outrasOpcoes);
    }

    public ParamCodAuxProduto getParamCodAuxProduto() {
        return paramCodAuxProduto;
    }

    public void setParamCodAuxProduto(ParamCodAuxProduto paramCodAuxProduto) {
        this.paramCodAuxProduto = paramCodAuxProduto;
    }

    public Double getPercGLP() {
        return percGLP;
    }

    public void setPercGLP(Double percGLP) {
        this.percGLP = percGLP;
    }

    public Double getPercGNI() {
        return percGNI;
    }

    public void setPercGNI(Double percGNI) {
        this.percGNI = percGNI;
    }

    public Double getPercGNN() {
        return percGNN;
    }

    public void setPercGNN(Double percGNN) {
        this.percGNN = percGNN;
    }

    public Double getPercIndiceMisturaBioDiesel() {
        return percIndiceMisturaBioDiesel;
    }

    public void setPercIndiceMisturaBioDiesel(Double percIndiceMisturaBioDiesel) {
        this.percIndiceMisturaBioDiesel = percIndiceMisturaBioDiesel;
    }

    public Long getPeriodoValLoteFab() {
        return periodoValLoteFab;
    }

    public void setPeriodoValLoteFab(Long periodoValLoteFab) {
        this.periodoValLoteFab = periodoValLoteFab;
    }

    public Short getPermitirVendaSomenteAutomacao() {
        return permitirVendaSomenteAutomacao;
    }

    public void setPermitirVendaSomenteAutomacao(Short permitirVendaSomenteAutomacao) {
        this.permitirVendaSomenteAutomacao = permitirVendaSomenteAutomacao;
    }

    public double getPesoEspecifico() {
        return pesoEspecifico;
    }

    public void setPesoEspecifico(double pesoEspecifico) {
        this.pesoEspecifico = pesoEspecifico;
    }

    public PlanoConta getPlanoConta() {
        return planoConta;
    }

    public void setPlanoConta(PlanoConta planoConta) {
        this.planoConta = planoConta;
    }

    public double getPontoRessupEstoque() {
        return pontoRessupEstoque;
    }

    public void setPontoRessupEstoque(double pontoRessupEstoque) {
        this.pontoRessupEstoque = pontoRessupEstoque;
    }

    public ProdutoTipoCompra getProdutoTipoCompra() {
        return produtoTipoCompra;
    }

    public void setProdutoTipoCompra(ProdutoTipoCompra produtoTipoCompra) {
        this.produtoTipoCompra = produtoTipoCompra;
    }

    public List<ProdutoKitExpedicao> getProdutosKit() {
        return produtosKit;
    }

    public void setProdutosKit(List<ProdutoKitExpedicao> produtosKit) {
        // Kit entries go through ColecaoPersistente.repor, and the utilizarProdutoKit flag is not
        // touched here.
        this.produtosKit = ColecaoPersistente.repor(this.produtosKit, produtosKit);
    }

    public double getQtdMax() {
        return qtdMax;
    }

    public void setQtdMax(double qtdMax) {
        this.qtdMax = qtdMax;
    }

    public double getQtdMaxVenda() {
        return qtdMaxVenda;
    }

    public void setQtdMaxVenda(double qtdMaxVenda) {
        this.qtdMaxVenda = qtdMaxVenda;
    }

    public Double getQtdMin() {
        return qtdMin;
    }

    /**
     * Accepts null, unlike setQtdMax and setQtdMinVenda, which take a primitive double.
     */
    public void setQtdMin(Double qtdMin) {
        this.qtdMin = qtdMin;
    }

    public double getQtdMinVenda() {
        return qtdMinVenda;
    }

    public void setQtdMinVenda(double qtdMinVenda) {
        this.qtdMinVenda = qtdMinVenda;
    }

    public double getQtdVolume() {
        return qtdVolume;
    }

    public void setQtdVolume(double qtdVolume) {
        this.qtdVolume = qtdVolume;
    }

    public String getRegistroMinisterioSaude() {
        return registroMinisterioSaude;
    }

    public void setRegistroMinisterioSaude(String registroMinisterioSaude) {
        this.registroMinisterioSaude = registroMinisterioSaude;
    }

    public RegraExcecaoCbsIbs getRegraExcecaoCbsIbs() {
        return regraExcecaoCbsIbs;
    }

    public void setRegraExcecaoCbsIbs(RegraExcecaoCbsIbs regraExcecaoCbsIbs) {
        this.regraExcecaoCbsIbs = regraExcecaoCbsIbs;
    }

    public RegraExcecaoNCM getRegraExcecaoNCM() {
        return regraExcecaoNCM;
    }

    public void setRegraExcecaoNCM(RegraExcecaoNCM regraExcecaoNCM) {
        this.regraExcecaoNCM = regraExcecaoNCM;
    }

    public StatusLoteFabricacao getStatusLoteFabricacao() {
        return statusLoteFabricacao;
    }

    public void setStatusLoteFabricacao(StatusLoteFabricacao statusLoteFabricacao) {
        this.statusLoteFabricacao = statusLoteFabricacao;
    }

    public SubEspecie getSubEspecie() {
        return subEspecie;
    }

    public void setSubEspecie(SubEspecie subEspecie) {
        this.subEspecie = subEspecie;
    }

    public TipoItemSped getTipoIemSped() {
        return tipoIemSped;
    }

    public void setTipoIemSped(TipoItemSped tipoIemSped) {
        this.tipoIemSped = tipoIemSped;
    }

    public Short getUtilizarProdutoKit() {
        return utilizarProdutoKit;
    }

    public void setUtilizarProdutoKit(Short utilizarProdutoKit) {
        this.utilizarProdutoKit = utilizarProdutoKit;
    }

    public Double getValorMaximoConsumo() {
        return valorMaximoConsumo;
    }

    public void setValorMaximoConsumo(Double valorMaximoConsumo) {
        this.valorMaximoConsumo = valorMaximoConsumo;
    }

    public Double getValorTabICMS() {
        return valorTabICMS;
    }

    public void setValorTabICMS(Double valorTabICMS) {
        this.valorTabICMS = valorTabICMS;
    }

    public Double getValorTabICMSST() {
        return valorTabICMSST;
    }

    public void setValorTabICMSST(Double valorTabICMSST) {
        this.valorTabICMSST = valorTabICMSST;
    }

    public Short getVinculadoAtividadeCooperado() {
        return vinculadoAtividadeCooperado;
    }

    public void setVinculadoAtividadeCooperado(Short vinculadoAtividadeCooperado) {
        this.vinculadoAtividadeCooperado = vinculadoAtividadeCooperado;
    }

    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public Date getDataUltModificacao() {
        return dataUltModificacao;
    }

    public void setDataUltModificacao(Date dataUltModificacao) {
        this.dataUltModificacao = dataUltModificacao;
    }

    public NaturezaReceitaPisCofins getNaturezaReceitaPisCofins() {
        return naturezaReceitaPisCofins;
    }

    public void setNaturezaReceitaPisCofins(NaturezaReceitaPisCofins naturezaReceitaPisCofins) {
        this.naturezaReceitaPisCofins = naturezaReceitaPisCofins;
    }

    /**
     * Two products are equal when they are the same reference or carry the same non-null
     * identificador, so an unsaved product equals only itself. For example, two instances loaded
     * separately with id 42 are equal, while two new instances with the same nome are not.
     * instanceof lets subclasses such as provider proxies compare equal, and the other side's id
     * is read through getIdentificador so that a proxy can supply it.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Produto)) {
            return false;
        }
        return identificador != null && identificador.equals(((Produto) other).getIdentificador());
    }

    /**
     * Uses the id's hash once the id is assigned and the identity hash before that, which matches
     * equals, since equal products share an id. The value changes when the id is first set, so a
     * new product stored in a HashSet or used as a HashMap key before saving must be re-added
     * after saving to be found.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Returns nome when it is set; otherwise returns the id as text, which is the string "null"
     * for an unsaved product without a name.
     */
    @Override
    public String toString() {
        return nome != null ? String.valueOf(nome) : String.valueOf(identificador);
    }
}
