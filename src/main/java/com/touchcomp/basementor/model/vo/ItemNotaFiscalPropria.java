/*
 * Maps ITEM_NOTA_FISCAL_PROPRIA to a JPA entity for one item of a NotaFiscalPropria. It stores the
 * product and its three unit links, quantities and unit values, several perc and valor variants of
 * desconto, frete, seguro and despAcessoria, many Short columns, and links to fiscal, stock and
 * accounting records. Four child lists are owned by their children's itemNotaFiscalPropria field
 * and cascade every operation with orphan removal. Five single links (the three imposto records,
 * importação and livro fiscal) also cascade everything, and all other links only store a foreign
 * key. No value is derived here; equality, hashing and toString use the sequence-generated key
 * alone.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Implements Serializable, so a detached instance can be serialized; every referenced entity and
 * list element must then be serializable too for that to succeed.
 */
@Entity
@Table(name = "ITEM_NOTA_FISCAL_PROPRIA")
public class ItemNotaFiscalPropria implements Serializable {

    /**
     * Assigned from sequence GEN_ITEM_NOTA_FISCAL_PROPRIA on persist, one value per insert since
     * allocationSize is 1. It is null on a new instance, which is what equals and hashCode test
     * for.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_NOTA_FISCAL_PROPRIA")
    @SequenceGenerator(name = "GEN_ITEM_NOTA_FISCAL_PROPRIA", sequenceName = "GEN_ITEM_NOTA_FISCAL_PROPRIA", allocationSize = 1)
    @Column(name = "ID_ITEM_NOTA_FISCAL_PROPRIA")
    private Long identificador;

    /**
     * Nullable Double like the other amount columns here. The class neither rounds nor checks the
     * sign, so whatever the caller sets is stored.
     */
    @Column(name = "ABATIMENTO_SUFRAMA")
    private Double abatimentoSuframa;

    /**
     * Links without a cascade, like this one, only write the foreign key. The referenced
     * AjusteEstoque, CentroEstoque and similar rows must already be persistent when this item is
     * flushed, and deleting the item leaves them untouched.
     */
    @ManyToOne
    @JoinColumn(name = "ID_AJUSTE_ESTOQUE")
    private AjusteEstoque ajusteEstoque;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

    /**
     * Cest and Ncm are kept per item in their own columns; this class does not read them from the
     * Produto.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CEST")
    private Cest cest;

    /**
     * Stored as given, up to the declared 255-character column.
     */
    @Column(name = "CHAVE_N_FE_REF", length = 255)
    private String chaveNFeRef;

    /**
     * The field is spelled classeEnquadramentoIpi while its type is ClasseEnquadramentoIPI; the
     * accessors follow the field spelling.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CLASSE_ENQUADRAMENTO_IPI")
    private ClasseEnquadramentoIPI classeEnquadramentoIpi;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_VENDAS")
    private ClassificacaoVendas classificacaoVendas;

    /**
     * TIMESTAMP keeps both date and time. The getters return the same Date object held in the
     * field, so changing it in place changes the entity.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FABRICACAO")
    private Date dataFabricacao;

    /**
     * Independent of dataFabricacao; nothing here checks the order of the two dates.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_VALIDADE")
    private Date dataValidade;

    /**
     * The Short columns from here on are nullable wrappers that this class gives no meaning or
     * range, so 0, 1, null or any other short value passes through.
     */
    @Column(name = "DESATIVA_MOVIMENTO")
    private Short desativaMovimento;

    @Column(name = "DESCONTO_ITEM")
    private Short descontoItem;

    @Column(name = "DESP_ACESS_ITEM")
    private Short despAcessItem;

    /**
     * Stored only: no getter here multiplies any quantity or value by it.
     */
    @Column(name = "FATOR_CONVERSAO")
    private Double fatorConversao;

    @Column(name = "FRETE_ITEM")
    private Short freteItem;

    @Column(name = "GERAR_FINANCEIRO")
    private Short gerarFinanceiro;

    /**
     * Owned by GradeItemNotaFiscalPropria.itemNotaFiscalPropria, so each child must point back to
     * this item for its row to reference it. CascadeType.ALL with orphanRemoval means saving or
     * deleting this item saves or deletes its grades, and dropping a grade from the list deletes
     * that row at flush. The list starts empty, never null, on a new instance.
     */
    @OneToMany(mappedBy = "itemNotaFiscalPropria", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GradeItemNotaFiscalPropria> gradesNotaFiscalPropria = new ArrayList<>();

    /**
     * Cascade ALL on a many-to-one: persisting or merging this item writes the ItemNotaPropriaCbs
     * too, and removing this item removes the record it references at that moment. A many-to-one
     * has no orphan removal, so replacing or nulling the field leaves the old row in the table.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_IMPOSTO_CBS")
    private ItemNotaPropriaCbs impostoCBS;

    /**
     * Same cascade behaviour as impostoCBS, for the ItemNotaPropriaIbs row under ID_IMPOSTO_IBS.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_IMPOSTO_IBS")
    private ItemNotaPropriaIbs impostoIBS;

    /**
     * Same cascade behaviour as impostoCBS, for the ItemNotaPropriaIS row under
     * ID_IMPOSTO_SELETIVO.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_IMPOSTO_SELETIVO")
    private ItemNotaPropriaIS impostoSeletivo;

    /**
     * The three incidence links point to different types and columns but none cascades, and each
     * may be null on its own.
     */
    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_ICMS")
    private IncidenciaIcms incidenciaIcms;

    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_IPI")
    private IncidenciaIpi incidenciaIpi;

    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_PIS_COFINS")
    private IncidenciaPisCofins incidenciaPisCofins;

    @Column(name = "INDICADOR_TOTAL")
    private Short indicadorTotal;

    /**
     * Two independent 255-character text columns; this class does not fill one from the other.
     */
    @Column(name = "INF_ADICIONAL_ITEM", length = 255)
    private String infAdicionalItem;

    @Column(name = "INF_ADICIONAL_ITEM_SISTEMA", length = 255)
    private String infAdicionalItemSistema;

    /**
     * Nullable Short like the columns above; no value field here changes when it is set.
     */
    @Column(name = "INF_VR_CUSTO_MANUAL")
    private Short infVrCustoManual;

    /**
     * Nullable Short; this class does not adjust vrServico from it.
     */
    @Column(name = "ISS_RETIDO")
    private Short issRetido;

    /**
     * Cascades every operation like the imposto links, so a new ItemNotaImportacao is inserted
     * together with this item and deleted when this item is deleted.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_ITEM_NOTA_IMPORTACAO")
    private ItemNotaImportacao itemNotaImportacao;

    /**
     * Same full cascade for the ItemNotaLivroFiscal row, which therefore shares this item's
     * lifecycle unless the field is reassigned before the item is removed.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_ITEM_NOTA_LIVRO_FISCAL")
    private ItemNotaLivroFiscal itemNotaLivroFiscal;

    /**
     * Plain link with no cascade, mapped to the column spelled ID_ITEM_NOTA_PROPRIA_ANALISE_LE;
     * the referenced row must be saved separately.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA_PROPRIA_ANALISE_LE")
    private ItemNotaPropriaAnaliseLeite itemNotaPropriaAnaliseLeite;

    /**
     * Mapped by ItemNotaExportacao.itemNotaFiscalPropria, so each export item must have that field
     * set to this item. Like the grades list, it cascades every operation and deletes rows removed
     * from the list.
     */
    @OneToMany(mappedBy = "itemNotaFiscalPropria", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemNotaExportacao> itensExportacao = new ArrayList<>();

    /**
     * ModalidadeIcms and ModalidadeIcmsSt are distinct types in separate columns, so either may be
     * set without the other.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MODALIDADE_ICMS")
    private ModalidadeIcms modalidadeIcms;

    @ManyToOne
    @JoinColumn(name = "ID_MODALIDADE_ICMS_ST")
    private ModalidadeIcmsSt modalidadeIcmsSt;

    /**
     * No-cascade link: the ModeloFiscal must exist before flush and is not deleted along with the
     * item.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL")
    private ModeloFiscal modeloFiscal;

    @ManyToOne
    @JoinColumn(name = "ID_MOTIVO_DESONERACAO_ICMS")
    private MotivoDesoneracaoIcms motivoDesoneracaoIcms;

    /**
     * Four independent nullable Short columns that this class never reads, so any combination of
     * values can be stored.
     */
    @Column(name = "NAO_CALCULAR_II")
    private Short naoCalcularII;

    @Column(name = "NAO_CALCULAR_ICMS")
    private Short naoCalcularIcms;

    @Column(name = "NAO_CALCULAR_IPI")
    private Short naoCalcularIpi;

    @Column(name = "NAO_CALCULAR_PIS_COFINS")
    private Short naoCalcularPisCofins;

    /**
     * The field is natReceitaPisCofins while the type is NaturezaReceitaPisCofins; the accessors
     * use the field's spelling.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NAT_RECEITA_PIS_COFINS")
    private NaturezaReceitaPisCofins natReceitaPisCofins;

    @ManyToOne
    @JoinColumn(name = "ID_NCM")
    private Ncm ncm;

    /**
     * Owning side of the link to the parent note: this column ties the item to its
     * NotaFiscalPropria, and with no cascade the note must already be persistent.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    /**
     * Kept as text up to 255 characters, so values with leading zeros or letters are stored
     * exactly as given.
     */
    @Column(name = "NR_ITEM_PEDIDO", length = 255)
    private String nrItemPedido;

    @Column(name = "NR_LOTE_FABRICACAO", length = 255)
    private String nrLoteFabricacao;

    /**
     * nrPedido and nrItemPedido are separate text columns, with nothing here linking them to an
     * order entity.
     */
    @Column(name = "NR_PEDIDO", length = 255)
    private String nrPedido;

    /**
     * Integer wrappers, so both item numbers may be null, and no uniqueness or ordering among a
     * note's items is enforced here.
     */
    @Column(name = "NUMERO_ITEM")
    private Integer numeroItem;

    @Column(name = "NUMERO_ITEM_REF")
    private Integer numeroItemRef;

    /**
     * Both observation lists follow the grades pattern: the child class holds an
     * itemNotaFiscalPropria field that owns the key, every operation cascades, and removing an
     * entry from the list deletes its row.
     */
    @OneToMany(mappedBy = "itemNotaFiscalPropria", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ObsItemNotaPropriaContribuinte> obsItemNotaPropriaContribuinte = new ArrayList<>();

    @OneToMany(mappedBy = "itemNotaFiscalPropria", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ObsItemNotaPropriaFisco> obsItemNotaPropriaFisco = new ArrayList<>();

    /**
     * No-cascade link to ParamTribCbsIbsClass; unlike the imposto links, deleting this item leaves
     * this row alone.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PARAM_TRIB_CBS_IBS_CLASS")
    private ParamTribCbsIbsClass paramTribCbsIbsClass;

    /**
     * The perc columns are plain nullable Doubles with no tie to the matching valor columns.
     * Setting percDesconto to 10.0 leaves valorDesconto unchanged, so callers must keep each pair
     * in step themselves.
     */
    @Column(name = "PERC_COMISSAO")
    private Double percComissao;

    @Column(name = "PERC_DESCONTO")
    private Double percDesconto;

    @Column(name = "PERC_DESCONTO_ITEM_INF")
    private Double percDescontoItemInf;

    @Column(name = "PERC_DESCONTO_PROMOCIONAL")
    private Double percDescontoPromocional;

    @Column(name = "PERC_DESCONTO_RATEADO")
    private Double percDescontoRateado;

    @Column(name = "PERC_DESCONTO_TRIB")
    private Double percDescontoTrib;

    @Column(name = "PERC_DESP_ACESS_ITEM_INF")
    private Double percDespAcessItemInf;

    @Column(name = "PERC_DESP_ACESS_RATEADO")
    private Double percDespAcessRateado;

    @Column(name = "PERC_DESP_ACESSORIA")
    private Double percDespAcessoria;

    @Column(name = "PERC_FRETE")
    private Double percFrete;

    @Column(name = "PERC_FRETE_ITEM_INF")
    private Double percFreteItemInf;

    @Column(name = "PERC_FRETE_RATEADO")
    private Double percFreteRateado;

    @Column(name = "PERC_SEGURO")
    private Double percSeguro;

    @Column(name = "PERC_SEGURO_ITEM_INF")
    private Double percSeguroItemInf;

    @Column(name = "PERC_SEGURO_RATEADO")
    private Double percSeguroRateado;

    /**
     * Two separate foreign keys to the same PlanoConta type; nothing here requires them to differ
     * or both to be set.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_CRED")
    private PlanoConta planoContaCred;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_DEB")
    private PlanoConta planoContaDeb;

    /**
     * Third accounting link, to PlanoContaGerencial rather than PlanoConta, with no cascade.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL")
    private PlanoContaGerencial planoContaGerencial;

    /**
     * preAbastecimento holds an NFCePreAbastecimento under ID_PRE_ABASTECIMENTO. It has no
     * cascade, so that row must be saved first.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PRE_ABASTECIMENTO")
    private NFCePreAbastecimento preAbastecimento;

    /**
     * No-cascade link to Produto. Ncm, cest and the three units are separate columns on this item
     * and are not read from the product by this class.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    /**
     * Three independent quantity columns; none is derived from another or from fatorConversao in
     * this class.
     */
    @Column(name = "QUANTIDADE_TOTAL")
    private Double quantidadeTotal;

    @Column(name = "QUANTIDADE_TOTAL_COM")
    private Double quantidadeTotalCom;

    @Column(name = "QUANTIDADE_TOTAL_TRIB")
    private Double quantidadeTotalTrib;

    /**
     * Another no-cascade link; the RelacionamentoPessoaItemNotaPropria must be saved on its own.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RELACIONAMENTO_PESSOA")
    private RelacionamentoPessoaItemNotaPropria relacionamentoPessoa;

    /**
     * No-cascade link to Representante; percComissao above is stored independently of it.
     */
    @ManyToOne
    @JoinColumn(name = "ID_REPRESENTANTE")
    private Representante representante;

    /**
     * seguroItem, like freteItem, descontoItem and despAcessItem, is a nullable Short that no code
     * in this class reads.
     */
    @Column(name = "SEGURO_ITEM")
    private Short seguroItem;

    /**
     * Nullable Short stored next to the centroEstoque link; this class does not choose between
     * them.
     */
    @Column(name = "TIPO_CENTRO_ESTOQUE")
    private Short tipoCentroEstoque;

    /**
     * Nullable Short columns that no getter in this class consults.
     */
    @Column(name = "TIPO_DESCONTO")
    private Short tipoDesconto;

    @Column(name = "TIPO_DESP_ACESSORIA")
    private Short tipoDespAcessoria;

    @Column(name = "TIPO_FRETE")
    private Short tipoFrete;

    @Column(name = "TIPO_SEGURO")
    private Short tipoSeguro;

    /**
     * tipoServicoReinf stores a ReinfTipoServico, with no cascade.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_SERVICO_REINF")
    private ReinfTipoServico tipoServicoReinf;

    /**
     * Three foreign keys to UnidadeMedida under separate columns. They may reference the same unit
     * or different ones, and each may be null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_MEDIDA")
    private UnidadeMedida unidadeMedida;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_MEDIDA_COM")
    private UnidadeMedida unidadeMedidaCom;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_MEDIDA_TRIB")
    private UnidadeMedida unidadeMedidaTrib;

    /**
     * The valor, vr and NaoDest columns are all plain stored Doubles. No getter sums or subtracts
     * them, so a total such as vrProduto is only as current as the last value set.
     */
    @Column(name = "VALOR_DESCONTO")
    private Double valorDesconto;

    @Column(name = "VALOR_DESCONTO_ITEM_INF")
    private Double valorDescontoItemInf;

    @Column(name = "VALOR_DESCONTO_PROMOCIONAL")
    private Double valorDescontoPromocional;

    @Column(name = "VALOR_DESCONTO_RATEADO")
    private Double valorDescontoRateado;

    @Column(name = "VALOR_DESCONTO_TRIB")
    private Double valorDescontoTrib;

    @Column(name = "VALOR_DESP_ACESS_ITEM_INF")
    private Double valorDespAcessItemInf;

    @Column(name = "VALOR_DESP_ACESS_RATEADO")
    private Double valorDespAcessRateado;

    @Column(name = "VALOR_DESP_ACESSORIA")
    private Double valorDespAcessoria;

    @Column(name = "VALOR_FRETE")
    private Double valorFrete;

    /**
     * A separate column from valorFrete; neither is computed from the other here.
     */
    @Column(name = "VALOR_FRETE_C_TE")
    private Double valorFreteCTe;

    @Column(name = "VALOR_FRETE_ITEM_INF")
    private Double valorFreteItemInf;

    @Column(name = "VALOR_FRETE_RATEADO")
    private Double valorFreteRateado;

    @Column(name = "VALOR_SEGURO_ITEM_INF")
    private Double valorSeguroItemInf;

    @Column(name = "VALOR_SEGURO_RATEADO")
    private Double valorSeguroRateado;

    /**
     * Unit values have no tie to the quantities here: quantidadeTotal 3.0 and valorUnitario 2.5 do
     * not make vrProduto 7.5 unless a caller sets it.
     */
    @Column(name = "VALOR_UNITARIO")
    private Double valorUnitario;

    @Column(name = "VALOR_UNITARIO_COM")
    private Double valorUnitarioCom;

    @Column(name = "VALOR_UNITARIO_TRIB")
    private Double valorUnitarioTrib;

    @Column(name = "VR_DESCONTO_NAO_DEST")
    private Double vrDescontoNaoDest;

    @Column(name = "VR_DESP_ACESSORIA_NAO_DEST")
    private Double vrDespAcessoriaNaoDest;

    @Column(name = "VR_FRETE_NAO_DEST")
    private Double vrFreteNaoDest;

    @Column(name = "VR_PRODUTO")
    private Double vrProduto;

    @Column(name = "VR_SEGURO")
    private Double vrSeguro;

    @Column(name = "VR_SEGURO_NAO_DEST")
    private Double vrSeguroNaoDest;

    @Column(name = "VR_SERVICO")
    private Double vrServico;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAbatimentoSuframa() {
        return abatimentoSuframa;
    }

    public void setAbatimentoSuframa(Double abatimentoSuframa) {
        this.abatimentoSuframa = abatimentoSuframa;
    }

    public AjusteEstoque getAjusteEstoque() {
        return ajusteEstoque;
    }

    public void setAjusteEstoque(AjusteEstoque ajusteEstoque) {
        this.ajusteEstoque = ajusteEstoque;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public Cest getCest() {
        return cest;
    }

    public void setCest(Cest cest) {
        this.cest = cest;
    }

    public String getChaveNFeRef() {
        return chaveNFeRef;
    }

    public void setChaveNFeRef(String chaveNFeRef) {
        this.chaveNFeRef = chaveNFeRef;
    }

    public ClasseEnquadramentoIPI getClasseEnquadramentoIpi() {
        return classeEnquadramentoIpi;
    }

    public void setClasseEnquadramentoIpi(ClasseEnquadramentoIPI classeEnquadramentoIpi) {
        this.classeEnquadramentoIpi = classeEnquadramentoIpi;
    }

    public ClassificacaoVendas getClassificacaoVendas() {
        return classificacaoVendas;
    }

    public void setClassificacaoVendas(ClassificacaoVendas classificacaoVendas) {
        this.classificacaoVendas = classificacaoVendas;
    }

    public Date getDataFabricacao() {
        return dataFabricacao;
    }

    public void setDataFabricacao(Date dataFabricacao) {
        this.dataFabricacao = dataFabricacao;
    }

    public Date getDataValidade() {
        return dataValidade;
    }

    public void setDataValidade(Date dataValidade) {
        this.dataValidade = dataValidade;
    }

    public Short getDesativaMovimento() {
        return desativaMovimento;
    }

    /**
     * Stores the nullable Short as given; no movement or stock record is touched here.
     */
    public void setDesativaMovimento(Short desativaMovimento) {
        this.desativaMovimento = desativaMovimento;
    }

    public Short getDescontoItem() {
        return descontoItem;
    }

    public void setDescontoItem(Short descontoItem) {
        this.descontoItem = descontoItem;
    }

    public Short getDespAcessItem() {
        return despAcessItem;
    }

    public void setDespAcessItem(Short despAcessItem) {
        this.despAcessItem = despAcessItem;
    }

    public Double getFatorConversao() {
        return fatorConversao;
    }

    public void setFatorConversao(Double fatorConversao) {
        this.fatorConversao = fatorConversao;
    }

    public Short getFreteItem() {
        return freteItem;
    }

    public void setFreteItem(Short freteItem) {
        this.freteItem = freteItem;
    }

    public Short getGerarFinanceiro() {
        return gerarFinanceiro;
    }

    public void setGerarFinanceiro(Short gerarFinanceiro) {
        this.gerarFinanceiro = gerarFinanceiro;
    }

    /**
     * Returns the live list, not a copy. A grade added through it also needs its own
     * itemNotaFiscalPropria set, or its row is saved without this item's key.
     */
    public List<GradeItemNotaFiscalPropria> getGradesNotaFiscalPropria() {
        return gradesNotaFiscalPropria;
    }

    /**
     * Passes the current list and the incoming one to ColecaoPersistente.repor and stores whatever
     * it returns, instead of assigning the argument as the scalar setters do. Hibernate tracks
     * orphan removal on the collection instance it loaded.
     */
    public void setGradesNotaFiscalPropria(List<GradeItemNotaFiscalPropria> gradesNotaFiscalPropria) {
        this.gradesNotaFiscalPropria = ColecaoPersistente.repor(this.gradesNotaFiscalPropria, gradesNotaFiscalPropria);
    }

    public ItemNotaPropriaCbs getImpostoCBS() {
        return impostoCBS;
    }

    /**
     * Reassigning moves the cascade off the old record: a later remove of this item deletes only
     * the record set here, and the previous one stays in its table.
     */
    public void setImpostoCBS(ItemNotaPropriaCbs impostoCBS) {
        this.impostoCBS = impostoCBS;
    }

    public ItemNotaPropriaIbs getImpostoIBS() {
        return impostoIBS;
    }

    /**
     * As with setImpostoCBS, the previous ItemNotaPropriaIbs stays in the table when it is
     * replaced.
     */
    public void setImpostoIBS(ItemNotaPropriaIbs impostoIBS) {
        this.impostoIBS = impostoIBS;
    }

    public ItemNotaPropriaIS getImpostoSeletivo() {
        return impostoSeletivo;
    }

    /**
     * As with setImpostoCBS, replacing the ItemNotaPropriaIS leaves the earlier row in place.
     */
    public void setImpostoSeletivo(ItemNotaPropriaIS impostoSeletivo) {
        this.impostoSeletivo = impostoSeletivo;
    }

    public IncidenciaIcms getIncidenciaIcms() {
        return incidenciaIcms;
    }

    public void setIncidenciaIcms(IncidenciaIcms incidenciaIcms) {
        this.incidenciaIcms = incidenciaIcms;
    }

    public IncidenciaIpi getIncidenciaIpi() {
        return incidenciaIpi;
    }

    public void setIncidenciaIpi(IncidenciaIpi incidenciaIpi) {
        this.incidenciaIpi = incidenciaIpi;
    }

    public IncidenciaPisCofins getIncidenciaPisCofins() {
        return incidenciaPisCofins;
    }

    public void setIncidenciaPisCofins(IncidenciaPisCofins incidenciaPisCofins) {
        this.incidenciaPisCofins = incidenciaPisCofins;
    }

    public Short getIndicadorTotal() {
        return indicadorTotal;
    }

    public void setIndicadorTotal(Short indicadorTotal) {
        this.indicadorTotal = indicadorTotal;
    }

    public String getInfAdicionalItem() {
        return infAdicionalItem;
    }

    public void setInfAdicionalItem(String infAdicionalItem) {
        this.infAdicionalItem = infAdicionalItem;
    }

    public String getInfAdicionalItemSistema() {
        return infAdicionalItemSistema;
    }

    public void setInfAdicionalItemSistema(String infAdicionalItemSistema) {
        this.infAdicionalItemSistema = infAdicionalItemSistema;
    }

    public Short getInfVrCustoManual() {
        return infVrCustoManual;
    }

    public void setInfVrCustoManual(Short infVrCustoManual) {
        this.infVrCustoManual = infVrCustoManual;
    }

    public Short getIssRetido() {
        return issRetido;
    }

    public void setIssRetido(Short issRetido) {
        this.issRetido = issRetido;
    }

    public ItemNotaImportacao getItemNotaImportacao() {
        return itemNotaImportacao;
    }

    /**
     * As with the imposto setters, the previously referenced ItemNotaImportacao is not deleted
     * when it is replaced.
     */
    public void setItemNotaImportacao(ItemNotaImportacao itemNotaImportacao) {
        this.itemNotaImportacao = itemNotaImportacao;
    }

    public ItemNotaLivroFiscal getItemNotaLivroFiscal() {
        return itemNotaLivroFiscal;
    }

    /**
     * Replacing the ItemNotaLivroFiscal leaves the old row in place; the cascade then applies to
     * the new one only.
     */
    public void setItemNotaLivroFiscal(ItemNotaLivroFiscal itemNotaLivroFiscal) {
        this.itemNotaLivroFiscal = itemNotaLivroFiscal;
    }

    public ItemNotaPropriaAnaliseLeite getItemNotaPropriaAnaliseLeite() {
        return itemNotaPropriaAnaliseLeite;
    }

    public void setItemNotaPropriaAnaliseLeite(ItemNotaPropriaAnaliseLeite itemNotaPropriaAnaliseLeite) {
        this.itemNotaPropriaAnaliseLeite = itemNotaPropriaAnaliseLeite;
    }

    /**
     * Live list; an ItemNotaExportacao added here also needs setItemNotaFiscalPropria(this) for
     * its key column to be filled.
     */
    public List<ItemNotaExportacao> getItensExportacao() {
        return itensExportacao;
    }

    /**
     * Goes through ColecaoPersistente.repor like the grades setter, so the field ends up holding
     * the list that helper returns.
     */
    public void setItensExportacao(List<ItemNotaExportacao> itensExportacao) {
        this.itensExportacao = ColecaoPersistente.repor(this.itensExportacao, itensExportacao);
    }

    public ModalidadeIcms getModalidadeIcms() {
        return modalidadeIcms;
    }

    public void setModalidadeIcms(ModalidadeIcms modalidadeIcms) {
        this.modalidadeIcms = modalidadeIcms;
    }

    public ModalidadeIcmsSt getModalidadeIcmsSt() {
        return modalidadeIcmsSt;
    }

    public void setModalidadeIcmsSt(ModalidadeIcmsSt modalidadeIcmsSt) {
        this.modalidadeIcmsSt = modalidadeIcmsSt;
    }

    public ModeloFiscal getModeloFiscal() {
        return modeloFiscal;
    }

    public void setModeloFiscal(ModeloFiscal modeloFiscal) {
        this.modeloFiscal = modeloFiscal;
    }

    public MotivoDesoneracaoIcms getMotivoDesoneracaoIcms() {
        return motivoDesoneracaoIcms;
    }

    public void setMotivoDesoneracaoIcms(MotivoDesoneracaoIcms motivoDesoneracaoIcms) {
        this.motivoDesoneracaoIcms = motivoDesoneracaoIcms;
    }

    public Short getNaoCalcularII() {
        return naoCalcularII;
    }

    /**
     * Each naoCalcular setter only stores its value; no tax link or amount is cleared when it is
     * set.
     */
    public void setNaoCalcularII(Short naoCalcularII) {
        this.naoCalcularII = naoCalcularII;
    }

    public Short getNaoCalcularIcms() {
        return naoCalcularIcms;
    }

    public void setNaoCalcularIcms(Short naoCalcularIcms) {
        this.naoCalcularIcms = naoCalcularIcms;
    }

    public Short getNaoCalcularIpi() {
        return naoCalcularIpi;
    }

    public void setNaoCalcularIpi(Short naoCalcularIpi) {
        this.naoCalcularIpi = naoCalcularIpi;
    }

    public Short getNaoCalcularPisCofins() {
        return naoCalcularPisCofins;
    }

    public void setNaoCalcularPisCofins(Short naoCalcularPisCofins) {
        this.naoCalcularPisCofins = naoCalcularPisCofins;
    }

    public NaturezaReceitaPisCofins getNatReceitaPisCofins() {
        return natReceitaPisCofins;
    }

    public void setNatReceitaPisCofins(NaturezaReceitaPisCofins natReceitaPisCofins) {
        this.natReceitaPisCofins = natReceitaPisCofins;
    }

    public Ncm getNcm() {
        return ncm;
    }

    public void setNcm(Ncm ncm) {
        this.ncm = ncm;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    /**
     * Changes only this item's foreign key at flush; nothing here touches the NotaFiscalPropria
     * object.
     */
    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    public String getNrItemPedido() {
        return nrItemPedido;
    }

    public void setNrItemPedido(String nrItemPedido) {
        this.nrItemPedido = nrItemPedido;
    }

    public String getNrLoteFabricacao() {
        return nrLoteFabricacao;
    }

    public void setNrLoteFabricacao(String nrLoteFabricacao) {
        this.nrLoteFabricacao = nrLoteFabricacao;
    }

    public String getNrPedido() {
        return nrPedido;
    }

    public void setNrPedido(String nrPedido) {
        this.nrPedido = nrPedido;
    }

    /**
     * Returns the wrapper, so callers doing arithmetic with it must handle null for items saved
     * without a number.
     */
    public Integer getNumeroItem() {
        return numeroItem;
    }

    public void setNumeroItem(Integer numeroItem) {
        this.numeroItem = numeroItem;
    }

    public Integer getNumeroItemRef() {
        return numeroItemRef;
    }

    public void setNumeroItemRef(Integer numeroItemRef) {
        this.numeroItemRef = numeroItemRef;
    }

    /**
     * Live list; each ObsItemNotaPropriaContribuinte added here follows the same back-reference
     * rule as the grades.
     */
    public List<ObsItemNotaPropriaContribuinte> getObsItemNotaPropriaContribuinte() {
        return obsItemNotaPropriaContribuinte;
    }

    /**
     * Goes through ColecaoPersistente.repor, as the other list setters do.
     */
    public void setObsItemNotaPropriaContribuinte(List<ObsItemNotaPropriaContribuinte> obsItemNotaPropriaContribuinte) {
        this.obsItemNotaPropriaContribuinte = ColecaoPersistente.repor(this.obsItemNotaPropriaContribuinte, obsItemNotaPropriaContribuinte);
    }

    public List<ObsItemNotaPropriaFisco> getObsItemNotaPropriaFisco() {
        return obsItemNotaPropriaFisco;
    }

    /**
     * Same repor call, for the fisco observations list.
     */
    public void setObsItemNotaPropriaFisco(List<ObsItemNotaPropriaFisco> obsItemNotaPropriaFisco) {
        this.obsItemNotaPropriaFisco = ColecaoPersistente.repor(this.obsItemNotaPropriaFisco, obsItemNotaPropriaFisco);
    }

    public ParamTribCbsIbsClass getParamTribCbsIbsClass() {
        return paramTribCbsIbsClass;
    }

    public void setParamTribCbsIbsClass(ParamTribCbsIbsClass paramTribCbsIbsClass) {
        this.paramTribCbsIbsClass = paramTribCbsIbsClass;
    }

    public Double getPercComissao() {
        return percComissao;
    }

    public void setPercComissao(Double percComissao) {
        this.percComissao = percComissao;
    }

    public Double getPercDesconto() {
        return percDesconto;
    }

    public void setPercDesconto(Double percDesconto) {
        this.percDesconto = percDesconto;
    }

    public Double getPercDescontoItemInf() {
        return percDescontoItemInf;
    }

    public void setPercDescontoItemInf(Double percDescontoItemInf) {
        this.percDescontoItemInf = percDescontoItemInf;
    }

    public Double getPercDescontoPromocional() {
        return percDescontoPromocional;
    }

    public void setPercDescontoPromocional(Double percDescontoPromocional) {
        this.percDescontoPromocional = percDescontoPromocional;
    }

    public Double getPercDescontoRateado() {
        return percDescontoRateado;
    }

    public void setPercDescontoRateado(Double percDescontoRateado) {
        this.percDescontoRateado = percDescontoRateado;
    }

    public Double getPercDescontoTrib() {
        return percDescontoTrib;
    }

    public void setPercDescontoTrib(Double percDescontoTrib) {
        this.percDescontoTrib = percDescontoTrib;
    }

    public Double getPercDespAcessItemInf() {
        return percDespAcessItemInf;
    }

    public void setPercDespAcessItemInf(Double percDespAcessItemInf) {
        this.percDespAcessItemInf = percDespAcessItemInf;
    }

    public Double getPercDespAcessRateado() {
        return percDespAcessRateado;
    }

    public void setPercDespAcessRateado(Double percDespAcessRateado) {
        this.percDespAcessRateado = percDespAcessRateado;
    }

    public Double getPercDespAcessoria() {
        return percDespAcessoria;
    }

    public void setPercDespAcessoria(Double percDespAcessoria) {
        this.percDespAcessoria = percDespAcessoria;
    }

    public Double getPercFrete() {
        return percFrete;
    }

    public void setPercFrete(Double percFrete) {
        this.percFrete = percFrete;
    }

    public Double getPercFreteItemInf() {
        return percFreteItemInf;
    }

    public void setPercFreteItemInf(Double percFreteItemInf) {
        this.percFreteItemInf = percFreteItemInf;
    }

    public Double getPercFreteRateado() {
        return percFreteRateado;
    }

    public void setPercFreteRateado(Double percFreteRateado) {
        this.percFreteRateado = percFreteRateado;
    }

    public Double getPercSeguro() {
        return percSeguro;
    }

    public void setPercSeguro(Double percSeguro) {
        this.percSeguro = percSeguro;
    }

    public Double getPercSeguroItemInf() {
        return percSeguroItemInf;
    }

    public void setPercSeguroItemInf(Double percSeguroItemInf) {
        this.percSeguroItemInf = percSeguroItemInf;
    }

    public Double getPercSeguroRateado() {
        return percSeguroRateado;
    }

    public void setPercSeguroRateado(Double percSeguroRateado) {
        this.percSeguroRateado = percSeguroRateado;
    }

    public PlanoConta getPlanoContaCred() {
        return planoContaCred;
    }

    public void setPlanoContaCred(PlanoConta planoContaCred) {
        this.planoContaCred = planoContaCred;
    }

    public PlanoConta getPlanoContaDeb() {
        return planoContaDeb;
    }

    public void setPlanoContaDeb(PlanoConta planoContaDeb) {
        this.planoContaDeb = planoContaDeb;
    }

    public PlanoContaGerencial getPlanoContaGerencial() {
        return planoContaGerencial;
    }

    public void setPlanoContaGerencial(PlanoContaGerencial planoContaGerencial) {
        this.planoContaGerencial = planoContaGerencial;
    }

    public NFCePreAbastecimento getPreAbastecimento() {
        return preAbastecimento;
    }

    public void setPreAbastecimento(NFCePreAbastecimento preAbastecimento) {
        this.preAbastecimento = preAbastecimento;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Double getQuantidadeTotal() {
        return quantidadeTotal;
    }

    /**
     * Stores the value as given; quantidadeTotalCom and quantidadeTotalTrib are not updated to
     * match.
     */
    public void setQuantidadeTotal(Double quantidadeTotal) {
        this.quantidadeTotal = quantidadeTotal;
    }

    public Double getQuantidadeTotalCom() {
        return quantidadeTotalCom;
    }

    public void setQuantidadeTotalCom(Double quantidadeTotalCom) {
        this.quantidadeTotalCom = quantidadeTotalCom;
    }

    public Double getQuantidadeTotalTrib() {
        return quantidadeTotalTrib;
    }

    public void setQuantidadeTotalTrib(Double quantidadeTotalTrib) {
        this.quantidadeTotalTrib = quantidadeTotalTrib;
    }

    public RelacionamentoPessoaItemNotaPropria getRelacionamentoPessoa() {
        return relacionamentoPessoa;
    }

    public void setRelacionamentoPessoa(RelacionamentoPessoaItemNotaPropria relacionamentoPessoa) {
        this.relacionamentoPessoa = relacionamentoPessoa;
    }

    public Representante getRepresentante() {
        return representante;
    }

    public void setRepresentante(Representante representante) {
        this.representante = representante;
    }

    public Short getSeguroItem() {
        return seguroItem;
    }

    public void setSeguroItem(Short seguroItem) {
        this.seguroItem = seguroItem;
    }

    public Short getTipoCentroEstoque() {
        return tipoCentroEstoque;
    }

    public void setTipoCentroEstoque(Short tipoCentroEstoque) {
        this.tipoCentroEstoque = tipoCentroEstoque;
    }

    public Short getTipoDesconto() {
        return tipoDesconto;
    }

    public void setTipoDesconto(Short tipoDesconto) {
        this.tipoDesconto = tipoDesconto;
    }

    public Short getTipoDespAcessoria() {
        return tipoDespAcessoria;
    }

    public void setTipoDespAcessoria(Short tipoDespAcessoria) {
        this.tipoDespAcessoria = tipoDespAcessoria;
    }

    public Short getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(Short tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public Short getTipoSeguro() {
        return tipoSeguro;
    }

    public void setTipoSeguro(Short tipoSeguro) {
        this.tipoSeguro = tipoSeguro;
    }

    public ReinfTipoServico getTipoServicoReinf() {
        return tipoServicoReinf;
    }

    public void setTipoServicoReinf(ReinfTipoServico tipoServicoReinf) {
        this.tipoServicoReinf = tipoServicoReinf;
    }

    public UnidadeMedida getUnidadeMedida() {
        return unidadeMedida;
    }

    /**
     * Only the ID_UNIDADE_MEDIDA link changes; unidadeMedidaCom and unidadeMedidaTrib keep their
     * own values.
     */
    public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
        this.unidadeMedida = unidadeMedida;
    }

    public UnidadeMedida getUnidadeMedidaCom() {
        return unidadeMedidaCom;
    }

    public void setUnidadeMedidaCom(UnidadeMedida unidadeMedidaCom) {
        this.unidadeMedidaCom = unidadeMedidaCom;
    }

    public UnidadeMedida getUnidadeMedidaTrib() {
        return unidadeMedidaTrib;
    }

    public void setUnidadeMedidaTrib(UnidadeMedida unidadeMedidaTrib) {
        this.unidadeMedidaTrib = unidadeMedidaTrib;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorDescontoItemInf() {
        return valorDescontoItemInf;
    }

    public void setValorDescontoItemInf(Double valorDescontoItemInf) {
        this.valorDescontoItemInf = valorDescontoItemInf;
    }

    public Double getValorDescontoPromocional() {
        return valorDescontoPromocional;
    }

    public void setValorDescontoPromocional(Double valorDescontoPromocional) {
        this.valorDescontoPromocional = valorDescontoPromocional;
    }

    public Double getValorDescontoRateado() {
        return valorDescontoRateado;
    }

    public void setValorDescontoRateado(Double valorDescontoRateado) {
        this.valorDescontoRateado = valorDescontoRateado;
    }

    public Double getValorDescontoTrib() {
        return valorDescontoTrib;
    }

    public void setValorDescontoTrib(Double valorDescontoTrib) {
        this.valorDescontoTrib = valorDescontoTrib;
    }

    public Double getValorDespAcessItemInf() {
        return valorDespAcessItemInf;
    }

    public void setValorDespAcessItemInf(Double valorDespAcessItemInf) {
        this.valorDespAcessItemInf = valorDespAcessItemInf;
    }

    public Double getValorDespAcessRateado() {
        return valorDespAcessRateado;
    }

    public void setValorDespAcessRateado(Double valorDespAcessRateado) {
        this.valorDespAcessRateado = valorDespAcessRateado;
    }

    public Double getValorDespAcessoria() {
        return valorDespAcessoria;
    }

    public void setValorDespAcessoria(Double valorDespAcessoria) {
        this.valorDespAcessoria = valorDespAcessoria;
    }

    public Double getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(Double valorFrete) {
        this.valorFrete = valorFrete;
    }

    public Double getValorFreteCTe() {
        return valorFreteCTe;
    }

    public void setValorFreteCTe(Double valorFreteCTe) {
        this.valorFreteCTe = valorFreteCTe;
    }

    public Double getValorFreteItemInf() {
        return valorFreteItemInf;
    }

    public void setValorFreteItemInf(Double valorFreteItemInf) {
        this.valorFreteItemInf = valorFreteItemInf;
    }

    public Double getValorFreteRateado() {
        return valorFreteRateado;
    }

    public void setValorFreteRateado(Double valorFreteRateado) {
        this.valorFreteRateado = valorFreteRateado;
    }

    public Double getValorSeguroItemInf() {
        return valorSeguroItemInf;
    }

    public void setValorSeguroItemInf(Double valorSeguroItemInf) {
        this.valorSeguroItemInf = valorSeguroItemInf;
    }

    public Double getValorSeguroRateado() {
        return valorSeguroRateado;
    }

    public void setValorSeguroRateado(Double valorSeguroRateado) {
        this.valorSeguroRateado = valorSeguroRateado;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    /**
     * Only valorUnitario changes; vrProduto stays at whatever was last set.
     */
    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public Double getValorUnitarioCom() {
        return valorUnitarioCom;
    }

    public void setValorUnitarioCom(Double valorUnitarioCom) {
        this.valorUnitarioCom = valorUnitarioCom;
    }

    public Double getValorUnitarioTrib() {
        return valorUnitarioTrib;
    }

    public void setValorUnitarioTrib(Double valorUnitarioTrib) {
        this.valorUnitarioTrib = valorUnitarioTrib;
    }

    public Double getVrDescontoNaoDest() {
        return vrDescontoNaoDest;
    }

    public void setVrDescontoNaoDest(Double vrDescontoNaoDest) {
        this.vrDescontoNaoDest = vrDescontoNaoDest;
    }

    public Double getVrDespAcessoriaNaoDest() {
        return vrDespAcessoriaNaoDest;
    }

    public void setVrDespAcessoriaNaoDest(Double vrDespAcessoriaNaoDest) {
        this.vrDespAcessoriaNaoDest = vrDespAcessoriaNaoDest;
    }

    public Double getVrFreteNaoDest() {
        return vrFreteNaoDest;
    }

    public void setVrFreteNaoDest(Double vrFreteNaoDest) {
        this.vrFreteNaoDest = vrFreteNaoDest;
    }

    public Double getVrProduto() {
        return vrProduto;
    }

    /**
     * Stores the given total directly; it is not recalculated when the quantity or unit value
     * changes.
     */
    public void setVrProduto(Double vrProduto) {
        this.vrProduto = vrProduto;
    }

    public Double getVrSeguro() {
        return vrSeguro;
    }

    public void setVrSeguro(Double vrSeguro) {
        this.vrSeguro = vrSeguro;
    }

    public Double getVrSeguroNaoDest() {
        return vrSeguroNaoDest;
    }

    public void setVrSeguroNaoDest(Double vrSeguroNaoDest) {
        this.vrSeguroNaoDest = vrSeguroNaoDest;
    }

    public Double getVrServico() {
        return vrServico;
    }

    public void setVrServico(Double vrServico) {
        this.vrServico = vrServico;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemNotaFiscalPropria)) {
            return false;
        }
        // Reads the other key through its getter. Two items with null keys are equal only when
        // they are the same object, so new items kept in one of the child lists or in a set stay
        // distinct.
        return identificador != null && identificador.equals(((ItemNotaFiscalPropria) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while the item is unsaved and the key's hash once persist assigns
        // it. Put items into hash-based sets only after they have a key, or the set will no longer
        // find them.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns only the key: an item with key 301 prints "301" and an unsaved one prints
        // "null", with the product and amounts left out.
        return String.valueOf(identificador);
    }
}
