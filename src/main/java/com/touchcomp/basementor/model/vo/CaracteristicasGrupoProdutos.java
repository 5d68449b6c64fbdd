/*
 * Maps one row of CARACTERISTICAS_GRUPO_PRODUTOS to a JPA entity that carries a wide set of values
 * tied to one GrupoProdutos: numeric aliquota and reduction fields, measurements, stock
 * quantities, Short flags, strings and many lookup references. Nearly all state is plain fields.
 * The persistence provider fills them on load and writes them on flush, and getters and setters
 * are the only access. Two collections differ: categorias is a child list persisted and deleted
 * together with this entity, and modelosFiscais is a many-to-many kept in its own join table.
 * Equality and hashing follow the generated identificador, so they behave differently once it is
 * assigned.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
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

/**
 * Implements Serializable, so serializing an instance writes every field, including both lists and
 * all referenced entities, provided those types are serializable as well.
 */
@Entity
@Table(name = "CARACTERISTICAS_GRUPO_PRODUTOS")
public class CaracteristicasGrupoProdutos implements Serializable {

    /**
     * The key comes from a database sequence. The generator is registered as
     * GEN_CARACTERISTICAS_GRUPO_PRODUTOS but reads the sequence GEN_CARACTERISTICAS_GRUPO_PRODU,
     * so renaming either string must keep that pairing. allocationSize = 1 makes each persisted
     * row take exactly one sequence call, e.g. three inserts draw three sequence values with no
     * block reserved in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CARACTERISTICAS_GRUPO_PRODUTOS")
    @SequenceGenerator(name = "GEN_CARACTERISTICAS_GRUPO_PRODUTOS", sequenceName = "GEN_CARACTERISTICAS_GRUPO_PRODU", allocationSize = 1)
    @Column(name = "ID_CARACTERISTICAS_GRUPO_PRODUT")
    private Long identificador;

    /**
     * Primitive double, so a new instance reads 0.0 here and the field can never hold null, unlike
     * the Double rates that follow; code that tests those rates for null must treat this one
     * separately.
     */
    @Column(name = "ALIQ_IMP_ESTIMADA_FED")
    private double aliqImpEstimadaFed;

    /**
     * From here to aliquotaPisQtde the rates are Double, so null (never set, or NULL in the
     * column) stays distinct from an explicit 0.0. Callers doing arithmetic must handle null
     * before unboxing, or a NullPointerException follows.
     */
    @Column(name = "ALIQUOTA_CIDE")
    private Double aliquotaCide;

    @Column(name = "ALIQUOTA_COFINS")
    private Double aliquotaCofins;

    @Column(name = "ALIQUOTA_COFINS_QTDE")
    private Double aliquotaCofinsQtde;

    @Column(name = "ALIQUOTA_CONT_SOC")
    private Double aliquotaContSoc;

    @Column(name = "ALIQUOTA_FUNRURAL")
    private Double aliquotaFunrural;

    @Column(name = "ALIQUOTA_ICMS")
    private Double aliquotaIcms;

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

    @Column(name = "ALIQUOTA_PIS_QTDE")
    private Double aliquotaPisQtde;

    /**
     * altura, comprimento, densidade, diametro, espessura and largura are all primitive double.
     * They default to 0.0, and this class checks no range or sign on them.
     */
    @Column(name = "ALTURA")
    private double altura;

    /**
     * Short flags such as this one are stored exactly as given. The class attaches no meaning to
     * particular values, and null is possible because the wrapper type is used.
     */
    @Column(name = "BLOQUEADO")
    private Short bloqueado;

    /**
     * Many-to-one references use JPA's default eager fetch, so loading this entity also loads each
     * referenced row. Join columns are nullable by default, so any of these may be null. Queries
     * use the attribute name categoriaSutr, not the type name CategoriaSt.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_SUTR")
    private CategoriaSt categoriaSutr;

    /**
     * Inverse side of a one-to-many: the foreign key lives on CategoriaProdGrupoProdutos and is
     * written from its caracteristicasGrupoProdutos field. Each child added here must also point
     * back to this entity, or its link is not saved. cascade ALL persists, merges and removes
     * children with this entity, and orphanRemoval deletes a child row once it leaves this list.
     * The list starts empty rather than null.
     */
    @OneToMany(mappedBy = "caracteristicasGrupoProdutos", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<CategoriaProdGrupoProdutos> categorias = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_CLASSE_ENQ_IPI")
    private ClasseEnquadramentoIPI classeEnqIpi;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_PRODUTO_ANP")
    private ClassificacaoProdutoANP classificacaoProdutoANP;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_PRODUTOS")
    private ClassificacaoProdutos classificacaoProdutos;

    /**
     * length 255 on the string columns only bounds the column when the schema is generated from
     * these mappings; the setters neither trim nor check length.
     */
    @Column(name = "COD_SINCRONIZACAO", length = 255)
    private String codSincronizacao;

    @Column(name = "CODIGO_AUXILIAR", length = 255)
    private String codigoAuxiliar;

    @Column(name = "CODIGO_REFERENCIA", length = 255)
    private String codigoReferencia;

    @Column(name = "CODIGO_SERVICO", length = 255)
    private String codigoServico;

    @Column(name = "COMPRIMENTO")
    private double comprimento;

    /**
     * The attribute is spelled configGerarLoteAuto while its type is ConfiGerarLoteAutoProd, and
     * queries must use the attribute spelling.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CONFIG_GERAR_LOTE_AUTO")
    private ConfiGerarLoteAutoProd configGerarLoteAuto;

    @Column(name = "DENSIDADE")
    private double densidade;

    @Column(name = "DESTAQUE")
    private Short destaque;

    @Column(name = "DIAMETRO")
    private double diametro;

    /**
     * Integer rather than int, so an unset day count stays null instead of defaulting to 0.
     */
    @Column(name = "DIAS_ENVIO_EM_ESTOQUE")
    private Integer diasEnvioEmEstoque;

    @Column(name = "DIAS_ENVIO_SEM_ESTOQUE")
    private Integer diasEnvioSemEstoque;

    /**
     * Integer code with no range check here; any int value, or null, is stored as given.
     */
    @Column(name = "ENTRADA_SAIDA")
    private Integer entradaSaida;

    @ManyToOne
    @JoinColumn(name = "ID_ESPECIE")
    private Especie especie;

    @Column(name = "ESPESSURA")
    private double espessura;

    @ManyToOne
    @JoinColumn(name = "ID_FABRICANTE")
    private Fabricante fabricante;

    @ManyToOne
    @JoinColumn(name = "ID_GENERO")
    private Genero genero;

    @Column(name = "GERAR_LOTE_FABRICACAO_BLOQUEADO")
    private Short gerarLoteFabricacaoBloqueado;

    @Column(name = "INCLUIR_DESP_ACES_CALC_ST")
    private Short incluirDespAcesCalcSt;

    @Column(name = "IPI_TRIBUTADO_QUANTIDADE")
    private Short ipiTributadoQuantidade;

    @Column(name = "LARGURA")
    private double largura;

    @Column(name = "LIBERAR_CONFERENCIA_MANUAL")
    private Short liberarConferenciaManual;

    @ManyToOne
    @JoinColumn(name = "ID_LOCALIZACAO")
    private Localizacao localizacao;

    @Column(name = "LOTE_UNICO")
    private Short loteUnico;

    @Column(name = "MATERIAL_UTILIZADO", length = 255)
    private String materialUtilizado;

    /**
     * Owning side of a many-to-many: rows of CARACT_GR_PROD_MOD_FISCAL are written from this list,
     * pairing ID_CARACTERISTICAS_GRUPO_PRODUT with ID_MODELO_FISCAL_PRODUTO. No cascade is
     * declared, so every ModeloFiscalProduto added must already be persistent. Removing an element
     * drops only its join row, never the referenced entity.
     */
    @ManyToMany
    @JoinTable(name = "CARACT_GR_PROD_MOD_FISCAL", joinColumns = @JoinColumn(name = "ID_CARACTERISTICAS_GRUPO_PRODUT"),
            inverseJoinColumns = @JoinColumn(name = "ID_MODELO_FISCAL_PRODUTO"))
    private List<ModeloFiscalProduto> modelosFiscais = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_NCM")
    private Ncm ncm;

    @ManyToOne
    @JoinColumn(name = "ID_PARAM_COD_AUX_PRODUTO")
    private ParamCodAuxProduto paramCodAuxProduto;

    /**
     * The reduction percentages from here to percSestSenat are Double and may be null. Nothing
     * here limits their range, so any value is stored unchanged.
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

    /**
     * pesoEmbalagem and pesoUnitario are primitive and default to 0.0. The class never derives one
     * weight from the other.
     */
    @Column(name = "PESO_EMBALAGEM")
    private double pesoEmbalagem;

    @Column(name = "PESO_UNITARIO")
    private double pesoUnitario;

    @Column(name = "PIS_COFINS_TRIBUTADO_QUANTIDADE")
    private Short pisCofinsTributadoQuantidade;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA")
    private PlanoConta planoConta;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL")
    private PlanoContaGerencial planoContaGerencial;

    /**
     * pontoRessupEstoque, qtdMax, qtdMin, qtdMinVenda and qtdVolume are independent primitive
     * doubles. No ordering between them is enforced, so qtdMin may exceed qtdMax unless callers
     * check it.
     */
    @Column(name = "PONTO_RESSUP_ESTOQUE")
    private double pontoRessupEstoque;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO_TIPO_COMPRA")
    private ProdutoTipoCompra produtoTipoCompra;

    @Column(name = "QTD_MAX")
    private double qtdMax;

    @Column(name = "QTD_MIN")
    private double qtdMin;

    @Column(name = "QTD_MIN_VENDA")
    private double qtdMinVenda;

    @Column(name = "QTD_VOLUME")
    private double qtdVolume;

    @Column(name = "QTDE_NAO_FRACIONADA")
    private Short qtdeNaoFracionada;

    /**
     * A primitive double among Double neighbours, so it can be 0.0 but never null. The value is
     * stored as given with no range check.
     */
    @Column(name = "REDUCAO_BASE_CALC_ICMS")
    private double reducaoBaseCalcIcms;

    @ManyToOne
    @JoinColumn(name = "ID_REGRA_EXCECAO_NCM")
    private RegraExcecaoNCM regraExcecaoNCM;

    /**
     * This mapping declares no unique constraint on SKU, so two rows may carry the same value.
     */
    @Column(name = "SKU", length = 255)
    private String sku;

    @ManyToOne
    @JoinColumn(name = "ID_STATUS_LOTE_FABRICACAO")
    private StatusLoteFabricacao statusLoteFabricacao;

    @ManyToOne
    @JoinColumn(name = "ID_SUB_ESPECIE")
    private SubEspecie subEspecie;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CONF_NF_TERCEIROS_PRODU")
    private TipoConfNFTerceirosProduto tipoConfNFTerceirosProduto;

    /**
     * The attribute name tipoIemSped differs from its type TipoItemSped. The getter, the setter
     * and JPQL paths all use tipoIemSped.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_IEM_SPED")
    private TipoItemSped tipoIemSped;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_MEDICAMENTO")
    private TipoMedicamento tipoMedicamento;

    /**
     * Short code stored as given. It may be null, and no set of allowed values is declared here.
     */
    @Column(name = "TIPO_PRODUTO")
    private Short tipoProduto;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_MEDIDA")
    private UnidadeMedida unidadeMedida;

    @Column(name = "URI_RESOURCE", length = 255)
    private String uriResource;

    /**
     * valorMaximoConsumo, valorTabICMS and valorTabICMSST are Double, so null marks an unset value
     * distinct from 0.0.
     */
    @Column(name = "VALOR_MAXIMO_CONSUMO")
    private Double valorMaximoConsumo;

    @Column(name = "VALOR_TAB_ICMS")
    private Double valorTabICMS;

    @Column(name = "VALOR_TAB_ICMSST")
    private Double valorTabICMSST;

    @Column(name = "VOLUME")
    private double volume;

    /**
     * Primitive short: a new instance starts at 0 unless setAtivo is called before persisting, and
     * null can never be held.
     */
    @Column(name = "ATIVO")
    private short ativo;

    /**
     * This side holds the foreign key to GrupoProdutos. setGrupoProdutos changes only this field,
     * so any collection on the GrupoProdutos side is not updated by it.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_PRODUTOS")
    private GrupoProdutos grupoProdutos;

    /**
     * Returns null until the provider assigns a sequence value to the entity.
     */
    public Long getIdentificador() {
        return identificador;
    }

    /**
     * Changing the id alters equals and hashCode at once. Do not change it while the instance is
     * held in a HashSet or used as a HashMap key.
     */
    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public double getAliqImpEstimadaFed() {
        return aliqImpEstimadaFed;
    }

    public void setAliqImpEstimadaFed(double aliqImpEstimadaFed) {
        this.aliqImpEstimadaFed = aliqImpEstimadaFed;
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

    public Double getAliquotaCofinsQtde() {
        return aliquotaCofinsQtde;
    }

    public void setAliquotaCofinsQtde(Double aliquotaCofinsQtde) {
        this.aliquotaCofinsQtde = aliquotaCofinsQtde;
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

    public Double getAliquotaPisQtde() {
        return aliquotaPisQtde;
    }

    public void setAliquotaPisQtde(Double aliquotaPisQtde) {
        this.aliquotaPisQtde = aliquotaPisQtde;
    }

    public double getAltura() {
        return altura;
    }

    public void setAltura(double altura) {
        this.altura = altura;
    }

    public Short getBloqueado() {
        return bloqueado;
    }

    public void setBloqueado(Short bloqueado) {
        this.bloqueado = bloqueado;
    }

    public CategoriaSt getCategoriaSutr() {
        return categoriaSutr;
    }

    public void setCategoriaSutr(CategoriaSt categoriaSutr) {
        this.categoriaSutr = categoriaSutr;
    }

    /**
     * Returns the live list, not a copy. Additions and removals made through it are what the
     * cascade and orphan removal act on at the next flush.
     */
    public List<CategoriaProdGrupoProdutos> getCategorias() {
        return categorias;
    }

    /**
     * Does not store the argument reference directly. The field becomes whatever
     * ColecaoPersistente.repor returns when given the current list and the new one, while every
     * other setter here assigns plainly.
     */
    public void setCategorias(List<CategoriaProdGrupoProdutos> categorias) {
        this.categorias = ColecaoPersistente.repor(this.categorias, categorias);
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

    public ClassificacaoProdutos getClassificacaoProdutos() {
        return classificacaoProdutos;
    }

    public void setClassificacaoProdutos(ClassificacaoProdutos classificacaoProdutos) {
        this.classificacaoProdutos = classificacaoProdutos;
    }

    public String getCodSincronizacao() {
        return codSincronizacao;
    }

    public void setCodSincronizacao(String codSincronizacao) {
        this.codSincronizacao = codSincronizacao;
    }

    public String getCodigoAuxiliar() {
        return codigoAuxiliar;
    }

    public void setCodigoAuxiliar(String codigoAuxiliar) {
        this.codigoAuxiliar = codigoAuxiliar;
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

    public ConfiGerarLoteAutoProd getConfigGerarLoteAuto() {
        return configGerarLoteAuto;
    }

    public void setConfigGerarLoteAuto(ConfiGerarLoteAutoProd configGerarLoteAuto) {
        this.configGerarLoteAuto = configGerarLoteAuto;
    }

    public double getDensidade() {
        return densidade;
    }

    public void setDensidade(double densidade) {
        this.densidade = densidade;
    }

    public Short getDestaque() {
        return destaque;
    }

    public void setDestaque(Short destaque) {
        this.destaque = destaque;
    }

    public double getDiametro() {
        return diametro;
    }

    public void setDiametro(double diametro) {
        this.diametro = diametro;
    }

    public Integer getDiasEnvioEmEstoque() {
        return diasEnvioEmEstoque;
    }

    public void setDiasEnvioEmEstoque(Integer diasEnvioEmEstoque) {
        this.diasEnvioEmEstoque = diasEnvioEmEstoque;
    }

    public Integer getDiasEnvioSemEstoque() {
        return diasEnvioSemEstoque;
    }

    public void setDiasEnvioSemEstoque(Integer diasEnvioSemEstoque) {
        this.diasEnvioSemEstoque = diasEnvioSemEstoque;
    }

    public Integer getEntradaSaida() {
        return entradaSaida;
    }

    public void setEntradaSaida(Integer entradaSaida) {
        this.entradaSaida = entradaSaida;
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

    public Short getIncluirDespAcesCalcSt() {
        return incluirDespAcesCalcSt;
    }

    public void setIncluirDespAcesCalcSt(Short incluirDespAcesCalcSt) {
        this.incluirDespAcesCalcSt = incluirDespAcesCalcSt;
    }

    public Short getIpiTributadoQuantidade() {
        return ipiTributadoQuantidade;
    }

    public void setIpiTributadoQuantidade(Short ipiTributadoQuantidade) {
        this.ipiTributadoQuantidade = ipiTributadoQuantidade;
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

    public Short getLoteUnico() {
        return loteUnico;
    }

    public void setLoteUnico(Short loteUnico) {
        this.loteUnico = loteUnico;
    }

    public String getMaterialUtilizado() {
        return materialUtilizado;
    }

    public void setMaterialUtilizado(String materialUtilizado) {
        this.materialUtilizado = materialUtilizado;
    }

    /**
     * Returns the live list; changes made through it are reflected in the join rows at flush.
     */
    public List<ModeloFiscalProduto> getModelosFiscais() {
        return modelosFiscais;
    }

    /**
     * Assigns the argument reference itself, so a null passed here is stored and later
     * getModelosFiscais calls return null.
     */
    public void setModelosFiscais(List<ModeloFiscalProduto> modelosFiscais) {
        this.modelosFiscais = modelosFiscais;
    }

    public Ncm getNcm() {
        return ncm;
    }

    public void setNcm(Ncm ncm) {
        this.ncm = ncm;
    }

    public ParamCodAuxProduto getParamCodAuxProduto() {
        return paramCodAuxProduto;
    }

    public void setParamCodAuxProduto(ParamCodAuxProduto paramCodAuxProduto) {
        this.paramCodAuxProduto = paramCodAuxProduto;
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

    public double getPesoEmbalagem() {
        return pesoEmbalagem;
    }

    public void setPesoEmbalagem(double pesoEmbalagem) {
        this.pesoEmbalagem = pesoEmbalagem;
    }

    public double getPesoUnitario() {
        return pesoUnitario;
    }

    public void setPesoUnitario(double pesoUnitario) {
        this.pesoUnitario = pesoUnitario;
    }

    public Short getPisCofinsTributadoQuantidade() {
        return pisCofinsTributadoQuantidade;
    }

    public void setPisCofinsTributadoQuantidade(Short pisCofinsTributadoQuantidade) {
        this.pisCofinsTributadoQuantidade = pisCofinsTributadoQuantidade;
    }

    public PlanoConta getPlanoConta() {
        return planoConta;
    }

    public void setPlanoConta(PlanoConta planoConta) {
        this.planoConta = planoConta;
    }

    public PlanoContaGerencial getPlanoContaGerencial() {
        return planoContaGerencial;
    }

    public void setPlanoContaGerencial(PlanoContaGerencial planoContaGerencial) {
        this.planoContaGerencial = planoContaGerencial;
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

    public double getQtdMax() {
        return qtdMax;
    }

    public void setQtdMax(double qtdMax) {
        this.qtdMax = qtdMax;
    }

    public double getQtdMin() {
        return qtdMin;
    }

    public void setQtdMin(double qtdMin) {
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

    public Short getQtdeNaoFracionada() {
        return qtdeNaoFracionada;
    }

    public void setQtdeNaoFracionada(Short qtdeNaoFracionada) {
        this.qtdeNaoFracionada = qtdeNaoFracionada;
    }

    public double getReducaoBaseCalcIcms() {
        return reducaoBaseCalcIcms;
    }

    public void setReducaoBaseCalcIcms(double reducaoBaseCalcIcms) {
        this.reducaoBaseCalcIcms = reducaoBaseCalcIcms;
    }

    public RegraExcecaoNCM getRegraExcecaoNCM() {
        return regraExcecaoNCM;
    }

    public void setRegraExcecaoNCM(RegraExcecaoNCM regraExcecaoNCM) {
        this.regraExcecaoNCM = regraExcecaoNCM;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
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

    public TipoConfNFTerceirosProduto getTipoConfNFTerceirosProduto() {
        return tipoConfNFTerceirosProduto;
    }

    public void setTipoConfNFTerceirosProduto(TipoConfNFTerceirosProduto tipoConfNFTerceirosProduto) {
        this.tipoConfNFTerceirosProduto = tipoConfNFTerceirosProduto;
    }

    public TipoItemSped getTipoIemSped() {
        return tipoIemSped;
    }

    public void setTipoIemSped(TipoItemSped tipoIemSped) {
        this.tipoIemSped = tipoIemSped;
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

    public UnidadeMedida getUnidadeMedida() {
        return unidadeMedida;
    }

    public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
        this.unidadeMedida = unidadeMedida;
    }

    public String getUriResource() {
        return uriResource;
    }

    public void setUriResource(String uriResource) {
        this.uriResource = uriResource;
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

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    /**
     * Reads 0 for an instance whose ativo was never set, because the field is primitive.
     */
    public short getAtivo() {
        return ativo;
    }

    public void setAtivo(short ativo) {
        this.ativo = ativo;
    }

    public GrupoProdutos getGrupoProdutos() {
        return grupoProdutos;
    }

    public void setGrupoProdutos(GrupoProdutos grupoProdutos) {
        this.grupoProdutos = grupoProdutos;
    }

    /**
     * Equality rests on identificador. The same reference is always equal; otherwise both sides
     * must be CaracteristicasGrupoProdutos with an equal non-null id.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses instanceof rather than a class comparison, so a subclass instance with the same id
        // also counts as equal. A null argument fails this test and returns false.
        if (!(other instanceof CaracteristicasGrupoProdutos)) {
            return false;
        }
        // A null id on this side gives false, so two unsaved instances are never equal even with
        // identical field values: ids 5 and 5 compare equal, null and null do not. The other
        // side's id is read through its getter.
        return identificador != null && identificador.equals(((CaracteristicasGrupoProdutos) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash while identificador is null, and afterwards uses the
        // Long's hash, e.g. id 42 hashes to 42. One instance therefore hashes differently before
        // and after its id is set.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Renders only the id: 42 gives "42", and an unsaved instance gives "null", since
        // String.valueOf on a null object yields that text.
        return String.valueOf(identificador);
    }
}
