/*
 * Maps one row of the RPS table to a JPA entity: a document header with tax rates, bases and
 * amounts, dates, text blocks and many-to-one links to reference entities, plus child collections
 * it owns. The children use cascade ALL with orphan removal, so saving, merging or deleting an Rps
 * carries over to them, and a child dropped from one of the lists is deleted on flush. Setters of
 * the persisted lists pass the held list and the new one through ColecaoPersistente.repor and keep
 * its result, while the other setters assign directly. Identity is the sequence-generated key, and
 * equals, hashCode and toString rely on it alone.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.OneToOne;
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "RPS")
public class Rps implements Serializable {

    /**
     * The key comes from database sequence GEN_RPS. With allocationSize = 1 the provider asks for
     * one sequence value per insert instead of reserving a block. The key stays null until the
     * entity is persisted, and equals, hashCode and toString all depend on it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_RPS")
    @SequenceGenerator(name = "GEN_RPS", sequenceName = "GEN_RPS", allocationSize = 1)
    @Column(name = "ID_RPS")
    private Long identificador;

    /**
     * The aliquota*, bc* and valor* amounts are nullable Double wrappers, so a NULL column loads
     * as null and not as 0. Code that does arithmetic with them must check for null first, since
     * unboxing null throws NullPointerException.
     */
    @Column(name = "ALIQUOTA_COFINS")
    private Double aliquotaCofins;

    @Column(name = "ALIQUOTA_CONT_SOC")
    private Double aliquotaContSoc;

    @Column(name = "ALIQUOTA_INSS")
    private Double aliquotaInss;

    @Column(name = "ALIQUOTA_IR")
    private Double aliquotaIr;

    @Column(name = "ALIQUOTA_ISS")
    private Double aliquotaIss;

    @Column(name = "ALIQUOTA_OUTROS")
    private Double aliquotaOutros;

    @Column(name = "ALIQUOTA_PIS")
    private Double aliquotaPis;

    /**
     * None of the many-to-one links in this class sets a fetch attribute. Under the JPA default,
     * each referenced row is therefore loaded eagerly together with the Rps.
     */
    @ManyToOne
    @JoinColumn(name = "ID_APURACAO_CONTRATO_LOCACAO")
    private ApuracaoLocacaoContrato apuracaoContratoLocacao;

    @Column(name = "BC_COFINS")
    private Double bcCofins;

    @Column(name = "BC_CSLL")
    private Double bcCsll;

    @Column(name = "BC_INSS")
    private Double bcInss;

    @Column(name = "BC_IR")
    private Double bcIr;

    @Column(name = "BC_ISS")
    private Double bcIss;

    @Column(name = "BC_OUTROS")
    private Double bcOutros;

    @Column(name = "BC_PIS")
    private Double bcPis;

    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_PESSOA")
    private CategoriaPessoa categoriaPessoa;

    /**
     * The length attributes on String columns only feed schema generation. Nothing in this class
     * shortens or checks a longer value, so the database alone accepts or rejects it.
     */
    @Column(name = "CHAVE_NF_SE", length = 255)
    private String chaveNFSe;

    /**
     * Inverse side of the association. The foreign key lives in the child table and is written
     * from each RelacionamentoPessoaRps's own rps field, so a child added only to this list,
     * without pointing its rps back at this Rps, is stored without the link. Cascade ALL saves new
     * children with the parent. Because of orphanRemoval, a child taken out of the list is deleted
     * on flush.
     */
    @OneToMany(mappedBy = "rps", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<RelacionamentoPessoaRps> chavesNFSeReferenciadas = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_CIDADE")
    private Cidade cidade;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_PESSOAS")
    private ClassificacaoClientes classificacaoPessoas;

    @Column(name = "CNAE", length = 255)
    private String cnae;

    @Column(name = "CODIGO_TRIBUTACAO_MUN_SERV", length = 255)
    private String codigoTributacaoMunServ;

    @Column(name = "CODIGO_TRIBUTACAO_NAC_SERV", length = 255)
    private String codigoTributacaoNacServ;

    @Column(name = "CODIGO_VERIFICACAO", length = 255)
    private String codigoVerificacao;

    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day set on competencia is
     * lost after a save and reload. The other java.util.Date fields are TIMESTAMP and keep the
     * time.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "COMPETENCIA")
    private Date competencia;

    @ManyToOne
    @JoinColumn(name = "ID_CONDICOES_PAGAMENTO")
    private CondicoesPagamento condicoesPagamento;

    @ManyToOne
    @JoinColumn(name = "ID_CONJUNTO_TRANSPORTADOR")
    private ConjuntoTransportador conjuntoTransportador;

    /**
     * The seven dados* text fields are the only String columns declared with length 1000. Every
     * other String column here is declared with 255.
     */
    @Column(name = "DADOS_COM_EXTERIOR", length = 1000)
    private String dadosComExterior;

    @Column(name = "DADOS_COMPRA_GOV", length = 1000)
    private String dadosCompraGov;

    @Column(name = "DADOS_EVENTO", length = 1000)
    private String dadosEvento;

    @Column(name = "DADOS_NF_SE_NACIONAL", length = 1000)
    private String dadosNFSeNacional;

    @Column(name = "DADOS_OBRA", length = 1000)
    private String dadosObra;

    @Column(name = "DADOS_PEDIDO_COMPRA", length = 1000)
    private String dadosPedidoCompra;

    @Column(name = "DADOS_SUBSTITUICAO", length = 1000)
    private String dadosSubstituicao;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    /**
     * dataCompetenciaRps is a separate TIMESTAMP column alongside the DATE-only competencia.
     * Nothing in this class links or synchronises the two values.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_COMPETENCIA_RPS")
    private Date dataCompetenciaRps;

    /**
     * dataEmissao and horaEmissao are both full TIMESTAMP columns, each holding a date and a time.
     * The class does not derive one from the other, so each must be set on its own.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EXECUCAO_SERVICO")
    private Date dataExecucaoServico;

    @Column(name = "DESCRICAO_TRIBUTOS_RPS", length = 255)
    private String descricaoTributosRps;

    /**
     * destinatario, intermediario and prestador all refer to Pessoa, each through its own join
     * column. They can point to the same or to different rows independently.
     */
    @ManyToOne
    @JoinColumn(name = "ID_DESTINATARIO")
    private Pessoa destinatario;

    @Column(name = "DISCRIMINACAO", length = 255)
    private String discriminacao;

    @Column(name = "EMAIL", length = 255)
    private String email;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * entradaSaida, exigibilidadeISS, finalidadeEmissao and the other Short codes are nullable
     * wrappers, so null stands for a value never set. The numeric meanings of these codes are not
     * defined in this class.
     */
    @Column(name = "ENTRADA_SAIDA")
    private Short entradaSaida;

    @Column(name = "EXIGIBILIDADE_ISS")
    private Short exigibilidadeISS;

    @ManyToOne
    @JoinColumn(name = "ID_FATURA_CTE")
    private FaturaCte faturaCte;

    @Column(name = "FINALIDADE_EMISSAO")
    private Short finalidadeEmissao;

    /**
     * gerarFinanceiro is a primitive short, so a new Rps starts at 0 and the field cannot hold
     * null. A NULL in this column therefore cannot be loaded into it the way the Short wrappers
     * allow.
     */
    @Column(name = "GERAR_FINANCEIRO")
    private short gerarFinanceiro;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_APURACAO_LOCACAO")
    private GrupoApuracaoLocacao grupoApuracaoLocacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "HORA_EMISSAO")
    private Date horaEmissao;

    /**
     * One-to-one link whose foreign key ID_IMPOSTO_CBS sits in the RPS table. Cascade ALL saves a
     * new RpsItemCbs together with the Rps. With orphanRemoval, replacing or nulling it deletes
     * the previously referenced row on flush.
     */
    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_IMPOSTO_CBS")
    private RpsItemCbs impostoCBS;

    /**
     * Follows the same rules as impostoCBS, through column ID_IMPOSTO_IBS. Replacing the
     * RpsItemIbs deletes the old row on flush.
     */
    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_IMPOSTO_IBS")
    private RpsItemIbs impostoIBS;

    @Column(name = "INCENTIVO_FISCAL")
    private Short incentivoFiscal;

    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_PIS_COFINS")
    private IncidenciaPisCofins incidenciaPisCofins;

    @ManyToOne
    @JoinColumn(name = "ID_INDICADOR_OPERACAO_SERVICO")
    private IndicadorOperacaoServico indicadorOperacaoServico;

    @ManyToOne
    @JoinColumn(name = "ID_INTERMEDIARIO")
    private Pessoa intermediario;

    @Transient
    private List itemPedidoRps = new ArrayList();

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_RPS")
    private List<ItemProdNFCTeInf> itemProdNFCteInf = new ArrayList<>();

    /**
     * Inverse side, mapped by the rps field of ItemServicoRPSRPS. Each item must reference this
     * Rps for the link to be stored, and items removed from the list are deleted on flush.
     */
    @OneToMany(mappedBy = "rps", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemServicoRPSRPS> itensRps = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_LOTE_CONTABIL")
    private LoteContabil loteContabil;

    @ManyToOne
    @JoinColumn(name = "ID_LOTE_RPS")
    private LoteRps loteRps;

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO")
    private MeioPagamento meioPagamento;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_RPS")
    private ModeloRPS modeloRps;

    /**
     * modoArredondamento is a primitive short code that defaults to 0. This class stores it
     * without applying any rounding itself.
     */
    @Column(name = "MODO_ARREDONDAMENTO")
    private short modoArredondamento;

    @Column(name = "MOTIVO_CANCELAMENTO", length = 255)
    private String motivoCancelamento;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_BC_CREDITO")
    private NaturezaBCCredito naturezaBCCredito;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO_RPS")
    private NaturezaOperacaoRps naturezaOperacaoRps;

    @ManyToOne
    @JoinColumn(name = "ID_NBS")
    private Nbs nbs;

    @Column(name = "NUMERO")
    private Long numero;

    @Column(name = "NUMERO_N_FSE")
    private Long numeroNFse;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_DINAMICA")
    private ObjectObsDinamica obsDinamica;

    @Column(name = "OBSERVACAO", length = 255)
    private String observacao;

    @ManyToOne
    @JoinColumn(name = "ID_PARAM_TRIB_CBS_IBS_CLASS")
    private ParamTribCbsIbsClass paramTribCbsIbsClass;

    @Column(name = "PARCELAS", length = 255)
    private String parcelas;

    /**
     * Inverse side, mapped by PedidoRps.rps. As with the other mappedBy lists, the child's own
     * reference decides the stored link, and removal from the list deletes the child.
     */
    @OneToMany(mappedBy = "rps", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<PedidoRps> pedidos = new ArrayList<>();

    @Column(name = "PERC_DESCONTO_INCONDICIONADO")
    private Double percDescontoIncondicionado;

    /**
     * planoContaCred and planoContaDeb are two independent links to PlanoConta through different
     * columns. They may point to the same account.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_CRED")
    private PlanoConta planoContaCred;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_DEB")
    private PlanoConta planoContaDeb;

    @OneToMany(mappedBy = "rps", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<PreRpsTransporte> preRpsTransporte = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_PRESTADOR")
    private Pessoa prestador;

    @ManyToOne
    @JoinColumn(name = "ID_REGIME_ESP_TRIBUTACAO")
    private RegimeEspecialTributacaoRPS regimeEspTributacao;

    @Column(name = "REGIME_ESPECIAL_RECOL")
    private Short regimeEspecialRecol;

    /**
     * Many-to-one with cascade ALL, so persisting, merging or removing the Rps cascades to the
     * referenced RelacionamentoPessoaRps. Deleting an Rps therefore deletes that row too. The same
     * type also appears in chavesNFSeReferenciadas, but through a separate relation keyed on its
     * rps field.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_RELACIONAMENTO_PESSOA")
    private RelacionamentoPessoaRps relacionamentoPessoa;

    @OneToMany(mappedBy = "rps", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<RepresentanteRps> representantes = new ArrayList<>();

    @Column(name = "RPS_IMPORTADO")
    private Short rpsImportado;

    @ManyToOne
    @JoinColumn(name = "ID_RPS_PAGTO_TRANSP_AGREGADO")
    private RpsPagtoTranspAgregado rpsPagtoTranspAgregado;

    /**
     * Also cascaded with ALL, so a new RpsTransporteNFe is saved with the Rps, and removing the
     * Rps also removes it.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_RPS_TRANSPORTE_NFE")
    private RpsTransporteNFe rpsTransporteNfe;

    @Column(name = "SERIE", length = 255)
    private String serie;

    @ManyToOne
    @JoinColumn(name = "ID_SERVICO_RPS")
    private ServicoRPS servicoRPS;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_DOCUMENTO")
    private SituacaoDocumento situacaoDocumento;

    @Column(name = "STATUS")
    private Short status;

    @Column(name = "TAXA_TRIBUTACAO_FEDERAL")
    private Double taxaTributacaoFederal;

    @Column(name = "TAXA_TRIBUTACAO_MUNICIPAL")
    private Double taxaTributacaoMunicipal;

    @Column(name = "TIPO_COFINS")
    private Short tipoCofins;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_OPERACAO")
    private TipoOperacao tipoOperacao;

    @Column(name = "TIPO_PIS")
    private Short tipoPis;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_RPS")
    private TipoRps tipoRps;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_SERVICO")
    private ReinfTipoServico tipoServico;

    /**
     * Inverse side mapped by Titulo.rps. Because of orphanRemoval, taking a Titulo out of this
     * list deletes that Titulo row on flush, not just its link.
     */
    @OneToMany(mappedBy = "rps", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Titulo> titulos = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_TOM_PREST_RPS")
    private UnidadeFatTomPrestRPS unidadeTomPrestRPS;

    @Column(name = "VALOR_BASE_CALCULO")
    private Double valorBaseCalculo;

    @Column(name = "VALOR_COFINS")
    private Double valorCofins;

    @Column(name = "VALOR_COFINS_ST")
    private Double valorCofinsST;

    @Column(name = "VALOR_CONT_SOC")
    private Double valorContSoc;

    @Column(name = "VALOR_DEDUCOES")
    private Double valorDeducoes;

    @Column(name = "VALOR_DESCONTO_CONDICIONADO")
    private Double valorDescontoCondicionado;

    @Column(name = "VALOR_DESCONTO_INCONDICIONADO")
    private Double valorDescontoIncondicionado;

    @Column(name = "VALOR_INSS")
    private Double valorInss;

    @Column(name = "VALOR_IR")
    private Double valorIr;

    @Column(name = "VALOR_ISS")
    private Double valorIss;

    @Column(name = "VALOR_ISS_RETIDO")
    private Double valorIssRetido;

    @Column(name = "VALOR_LIQUIDO_NFSE")
    private Double valorLiquidoNfse;

    @Column(name = "VALOR_OUTROS")
    private Double valorOutros;

    @Column(name = "VALOR_PIS")
    private Double valorPis;

    @Column(name = "VALOR_PIS_ST")
    private Double valorPisST;

    @Column(name = "VALOR_SERVICO")
    private Double valorServico;

    @Column(name = "VALOR_TOTAL_DOC")
    private Double valorTotalDoc;

    @Column(name = "VALOR_TRIBUTACAO_ESTADUAL")
    private Double valorTributacaoEstadual;

    @Column(name = "VALOR_TRIBUTACAO_FEDERAL")
    private Double valorTributacaoFederal;

    @Column(name = "VALOR_TRIBUTACAO_MUNICIPAL")
    private Double valorTributacaoMunicipal;

    /**
     * codigoControle, consumidorFinal, dataCadastro, quantidadeTotalCarga, taxaTributacaoEstadual,
     * tipoIss and valorUnitario follow the same mapping rules as the fields above. Only
     * quantidadeTotalCarga among them is primitive.
     */
    @Column(name = "CODIGO_CONTROLE", length = 255)
    private String codigoControle;

    @Column(name = "CONSUMIDOR_FINAL")
    private Short consumidorFinal;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    /**
     * Primitive double, so the value is 0.0 on a new instance and cannot represent a NULL column.
     */
    @Column(name = "QUANTIDADE_TOTAL_CARGA")
    private double quantidadeTotalCarga;

    @Column(name = "TAXA_TRIBUTACAO_ESTADUAL")
    private Double taxaTributacaoEstadual;

    @Column(name = "TIPO_ISS")
    private Short tipoIss;

    @Column(name = "VALOR_UNITARIO")
    private Double valorUnitario;

    public Long getIdentificador() {
        return identificador;
    }

    /**
     * Changing the key changes the results of equals and hashCode. An instance should not be
     * re-keyed while it sits in a hash-based collection.
     */
    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquotaCofins() {
        return aliquotaCofins;
    }

    public void setAliquotaCofins(Double aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
    }

    public Double getAliquotaContSoc() {
        return aliquotaContSoc;
    }

    public void setAliquotaContSoc(Double aliquotaContSoc) {
        this.aliquotaContSoc = aliquotaContSoc;
    }

    public Double getAliquotaInss() {
        return aliquotaInss;
    }

    public void setAliquotaInss(Double aliquotaInss) {
        this.aliquotaInss = aliquotaInss;
    }

    public Double getAliquotaIr() {
        return aliquotaIr;
    }

    public void setAliquotaIr(Double aliquotaIr) {
        this.aliquotaIr = aliquotaIr;
    }

    public Double getAliquotaIss() {
        return aliquotaIss;
    }

    public void setAliquotaIss(Double aliquotaIss) {
        this.aliquotaIss = aliquotaIss;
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

    public ApuracaoLocacaoContrato getApuracaoContratoLocacao() {
        return apuracaoContratoLocacao;
    }

    public void setApuracaoContratoLocacao(ApuracaoLocacaoContrato apuracaoContratoLocacao) {
        this.apuracaoContratoLocacao = apuracaoContratoLocacao;
    }

    public Double getBcCofins() {
        return bcCofins;
    }

    public void setBcCofins(Double bcCofins) {
        this.bcCofins = bcCofins;
    }

    public Double getBcCsll() {
        return bcCsll;
    }

    public void setBcCsll(Double bcCsll) {
        this.bcCsll = bcCsll;
    }

    public Double getBcInss() {
        return bcInss;
    }

    public void setBcInss(Double bcInss) {
        this.bcInss = bcInss;
    }

    public Double getBcIr() {
        return bcIr;
    }

    public void setBcIr(Double bcIr) {
        this.bcIr = bcIr;
    }

    public Double getBcIss() {
        return bcIss;
    }

    public void setBcIss(Double bcIss) {
        this.bcIss = bcIss;
    }

    public Double getBcOutros() {
        return bcOutros;
    }

    public void setBcOutros(Double bcOutros) {
        this.bcOutros = bcOutros;
    }

    public Double getBcPis() {
        return bcPis;
    }

    public void setBcPis(Double bcPis) {
        this.bcPis = bcPis;
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    public String getChaveNFSe() {
        return chaveNFSe;
    }

    public void setChaveNFSe(String chaveNFSe) {
        this.chaveNFSe = chaveNFSe;
    }

    /**
     * Returns the held list itself, not a copy. Adding or removing through it changes the mapped
     * collection, so orphan removal and cascade apply on the next flush.
     */
    public List<RelacionamentoPessoaRps> getChavesNFSeReferenciadas() {
        return chavesNFSeReferenciadas;
    }

    /**
     * Passes the held list and the new one to ColecaoPersistente.repor and stores whatever that
     * returns. The field may therefore end up holding a list other than the argument.
     */
    public void setChavesNFSeReferenciadas(List<RelacionamentoPessoaRps> chavesNFSeReferenciadas) {
        this.chavesNFSeReferenciadas = ColecaoPersistente.repor(this.chavesNFSeReferenciadas, chavesNFSeReferenciadas);
    }

    public Cidade getCidade() {
        return cidade;
    }

    public void setCidade(Cidade cidade) {
        this.cidade = cidade;
    }

    public ClassificacaoClientes getClassificacaoPessoas() {
        return classificacaoPessoas;
    }

    public void setClassificacaoPessoas(ClassificacaoClientes classificacaoPessoas) {
        this.classificacaoPessoas = classificacaoPessoas;
    }

    public String getCnae() {
        return cnae;
    }

    public void setCnae(String cnae) {
        this.cnae = cnae;
    }

    public String getCodigoTributacaoMunServ() {
        return codigoTributacaoMunServ;
    }

    public void setCodigoTributacaoMunServ(String codigoTributacaoMunServ) {
        this.codigoTributacaoMunServ = codigoTributacaoMunServ;
    }

    public String getCodigoTributacaoNacServ() {
        return codigoTributacaoNacServ;
    }

    public void setCodigoTributacaoNacServ(String codigoTributacaoNacServ) {
        this.codigoTributacaoNacServ = codigoTributacaoNacServ;
    }

    public String getCodigoVerificacao() {
        return codigoVerificacao;
    }

    public void setCodigoVerificacao(String codigoVerificacao) {
        this.codigoVerificacao = codigoVerificacao;
    }

    public Date getCompetencia() {
        return competencia;
    }

    public void setCompetencia(Date competencia) {
        this.competencia = competencia;
    }

    public CondicoesPagamento getCondicoesPagamento() {
        return condicoesPagamento;
    }

    public void setCondicoesPagamento(CondicoesPagamento condicoesPagamento) {
        this.condicoesPagamento = condicoesPagamento;
    }

    public ConjuntoTransportador getConjuntoTransportador() {
        return conjuntoTransportador;
    }

    public void setConjuntoTransportador(ConjuntoTransportador conjuntoTransportador) {
        this.conjuntoTransportador = conjuntoTransportador;
    }

    public String getDadosComExterior() {
        return dadosComExterior;
    }

    public void setDadosComExterior(String dadosComExterior) {
        this.dadosComExterior = dadosComExterior;
    }

    public String getDadosCompraGov() {
        return dadosCompraGov;
    }

    public void setDadosCompraGov(String dadosCompraGov) {
        this.dadosCompraGov = dadosCompraGov;
    }

    public String getDadosEvento() {
        return dadosEvento;
    }

    public void setDadosEvento(String dadosEvento) {
        this.dadosEvento = dadosEvento;
    }

    public String getDadosNFSeNacional() {
        return dadosNFSeNacional;
    }

    public void setDadosNFSeNacional(String dadosNFSeNacional) {
        this.dadosNFSeNacional = dadosNFSeNacional;
    }

    public String getDadosObra() {
        return dadosObra;
    }

    public void setDadosObra(String dadosObra) {
        this.dadosObra = dadosObra;
    }

    public String getDadosPedidoCompra() {
        return dadosPedidoCompra;
    }

    public void setDadosPedidoCompra(String dadosPedidoCompra) {
        this.dadosPedidoCompra = dadosPedidoCompra;
    }

    public String getDadosSubstituicao() {
        return dadosSubstituicao;
    }

    public void setDadosSubstituicao(String dadosSubstituicao) {
        this.dadosSubstituicao = dadosSubstituicao;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Date getDataCompetenciaRps() {
        return dataCompetenciaRps;
    }

    public void setDataCompetenciaRps(Date dataCompetenciaRps) {
        this.dataCompetenciaRps = dataCompetenciaRps;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Date getDataExecucaoServico() {
        return dataExecucaoServico;
    }

    public void setDataExecucaoServico(Date dataExecucaoServico) {
        this.dataExecucaoServico = dataExecucaoServico;
    }

    public String getDescricaoTributosRps() {
        return descricaoTributosRps;
    }

    public void setDescricaoTributosRps(String descricaoTributosRps) {
        this.descricaoTributosRps = descricaoTributosRps;
    }

    public Pessoa getDestinatario() {
        return destinatario;
    }

    public void setDestinatario(Pessoa destinatario) {
        this.destinatario = destinatario;
    }

    public String getDiscriminacao() {
        return discriminacao;
    }

    public void setDiscriminacao(String discriminacao) {
        this.discriminacao = discriminacao;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getEntradaSaida() {
        return entradaSaida;
    }

    public void setEntradaSaida(Short entradaSaida) {
        this.entradaSaida = entradaSaida;
    }

    public Short getExigibilidadeISS() {
        return exigibilidadeISS;
    }

    public void setExigibilidadeISS(Short exigibilidadeISS) {
        this.exigibilidadeISS = exigibilidadeISS;
    }

    public FaturaCte getFaturaCte() {
        return faturaCte;
    }

    public void setFaturaCte(FaturaCte faturaCte) {
        this.faturaCte = faturaCte;
    }

    public Short getFinalidadeEmissao() {
        return finalidadeEmissao;
    }

    public void setFinalidadeEmissao(Short finalidadeEmissao) {
        this.finalidadeEmissao = finalidadeEmissao;
    }

    /**
     * Returns 0 when the value was never set, since the field is a primitive.
     */
    public short getGerarFinanceiro() {
        return gerarFinanceiro;
    }

    public void setGerarFinanceiro(short gerarFinanceiro) {
        this.gerarFinanceiro = gerarFinanceiro;
    }

    public GrupoApuracaoLocacao getGrupoApuracaoLocacao() {
        return grupoApuracaoLocacao;
    }

    public void setGrupoApuracaoLocacao(GrupoApuracaoLocacao grupoApuracaoLocacao) {
        this.grupoApuracaoLocacao = grupoApuracaoLocacao;
    }

    public Date getHoraEmissao() {
        return horaEmissao;
    }

    public void setHoraEmissao(Date horaEmissao) {
        this.horaEmissao = horaEmissao;
    }

    public RpsItemCbs getImpostoCBS() {
        return impostoCBS;
    }

    /**
     * Assigns directly. Because the mapping uses orphanRemoval, the RpsItemCbs this replaces is
     * deleted when the session flushes.
     */
    public void setImpostoCBS(RpsItemCbs impostoCBS) {
        this.impostoCBS = impostoCBS;
    }

    public RpsItemIbs getImpostoIBS() {
        return impostoIBS;
    }

    public void setImpostoIBS(RpsItemIbs impostoIBS) {
        this.impostoIBS = impostoIBS;
    }

    public Short getIncentivoFiscal() {
        return incentivoFiscal;
    }

    public void setIncentivoFiscal(Short incentivoFiscal) {
        this.incentivoFiscal = incentivoFiscal;
    }

    public IncidenciaPisCofins getIncidenciaPisCofins() {
        return incidenciaPisCofins;
    }

    public void setIncidenciaPisCofins(IncidenciaPisCofins incidenciaPisCofins) {
        this.incidenciaPisCofins = incidenciaPisCofins;
    }

    public IndicadorOperacaoServico getIndicadorOperacaoServico() {
        return indicadorOperacaoServico;
    }

    public void setIndicadorOperacaoServico(IndicadorOperacaoServico indicadorOperacaoServico) {
        this.indicadorOperacaoServico = indicadorOperacaoServico;
    }

    public Pessoa getIntermediario() {
        return intermediario;
    }

    public void setIntermediario(Pessoa intermediario) {
        this.intermediario = intermediario;
    }

    public List getItemPedidoRps() {
        return itemPedidoRps;
    }

    /**
     * Assigns the argument as is, with no copy and no repor. Nothing set here is ever persisted.
     */
    public void setItemPedidoRps(List itemPedidoRps) {
        this.itemPedidoRps = itemPedidoRps;
    }

    public List<ItemProdNFCTeInf> getItemProdNFCteInf() {
        return itemProdNFCteInf;
    }

    /**
     * Goes through ColecaoPersistente.repor like the other persisted lists. The ItemProdNFCTeInf
     * rows are linked through this side's ID_RPS join column.
     */
    public void setItemProdNFCteInf(List<ItemProdNFCTeInf> itemProdNFCteInf) {
        this.itemProdNFCteInf = ColecaoPersistente.repor(this.itemProdNFCteInf, itemProdNFCteInf);
    }

    public List<ItemServicoRPSRPS> getItensRps() {
        return itensRps;
    }

    /**
     * Uses the list returned by ColecaoPersistente.repor. Each ItemServicoRPSRPS still needs its
     * rps set for the link to be stored.
     */
    public void setItensRps(List<ItemServicoRPSRPS> itensRps) {
        this.itensRps = ColecaoPersistente.repor(this.itensRps, itensRps);
    }

    public LoteContabil getLoteContabil() {
        return loteContabil;
    }

    public void setLoteContabil(LoteContabil loteContabil) {
        this.loteContabil = loteContabil;
    }

    public LoteRps getLoteRps() {
        return loteRps;
    }

    public void setLoteRps(LoteRps loteRps) {
        this.loteRps = loteRps;
    }

    public MeioPagamento getMeioPagamento() {
        return meioPagamento;
    }

    public void setMeioPagamento(MeioPagamento meioPagamento) {
        this.meioPagamento = meioPagamento;
    }

    public ModeloRPS getModeloRps() {
        return modeloRps;
    }

    public void setModeloRps(ModeloRPS modeloRps) {
        this.modeloRps = modeloRps;
    }

    public short getModoArredondamento() {
        return modoArredondamento;
    }

    public void setModoArredondamento(short modoArredondamento) {
        this.modoArredondamento = modoArredondamento;
    }

    public String getMotivoCancelamento() {
        return motivoCancelamento;
    }

    public void setMotivoCancelamento(String motivoCancelamento) {
        this.motivoCancelamento = motivoCancelamento;
    }

    public NaturezaBCCredito getNaturezaBCCredito() {
        return naturezaBCCredito;
    }

    public void setNaturezaBCCredito(NaturezaBCCredito naturezaBCCredito) {
        this.naturezaBCCredito = naturezaBCCredito;
    }

    public NaturezaOperacaoRps getNaturezaOperacaoRps() {
        return naturezaOperacaoRps;
    }

    public void setNaturezaOperacaoRps(NaturezaOperacaoRps naturezaOperacaoRps) {
        this.naturezaOperacaoRps = naturezaOperacaoRps;
    }

    public Nbs getNbs() {
        return nbs;
    }

    public void setNbs(Nbs nbs) {
        this.nbs = nbs;
    }

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

    public Long getNumeroNFse() {
        return numeroNFse;
    }

    public void setNumeroNFse(Long numeroNFse) {
        this.numeroNFse = numeroNFse;
    }

    public ObjectObsDinamica getObsDinamica() {
        return obsDinamica;
    }

    public void setObsDinamica(ObjectObsDinamica obsDinamica) {
        this.obsDinamica = obsDinamica;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public ParamTribCbsIbsClass getParamTribCbsIbsClass() {
        return paramTribCbsIbsClass;
    }

    public void setParamTribCbsIbsClass(ParamTribCbsIbsClass paramTribCbsIbsClass) {
        this.paramTribCbsIbsClass = paramTribCbsIbsClass;
    }

    public String getParcelas() {
        return parcelas;
    }

    public void setParcelas(String parcelas) {
        this.parcelas = parcelas;
    }

    public List<PedidoRps> getPedidos() {
        return pedidos;
    }

    /**
     * Stores repor's result. PedidoRps entries must reference this Rps themselves, since this is
     * the inverse side.
     */
    public void setPedidos(List<PedidoRps> pedidos) {
        this.pedidos = ColecaoPersistente.repor(this.pedidos, pedidos);
    }

    public Double getPercDescontoIncondicionado() {
        return percDescontoIncondicionado;
    }

    public void setPercDescontoIncondicionado(Double percDescontoIncondicionado) {
        this.percDescontoIncondicionado = percDescontoIncondicionado;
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

    public List<PreRpsTransporte> getPreRpsTransporte() {
        return preRpsTransporte;
    }

    /**
     * Same repor handling as the other persisted lists. The PreRpsTransporte link is written from
     * the child's rps field.
     */
    public void setPreRpsTransporte(List<PreRpsTransporte> preRpsTransporte) {
        this.preRpsTransporte = ColecaoPersistente.repor(this.preRpsTransporte, preRpsTransporte);
    }

    public Pessoa getPrestador() {
        return prestador;
    }

    public void setPrestador(Pessoa prestador) {
        this.prestador = prestador;
    }

    public RegimeEspecialTributacaoRPS getRegimeEspTributacao() {
        return regimeEspTributacao;
    }

    public void setRegimeEspTributacao(RegimeEspecialTributacaoRPS regimeEspTributacao) {
        this.regimeEspTributacao = regimeEspTributacao;
    }

    public Short getRegimeEspecialRecol() {
        return regimeEspecialRecol;
    }

    public void setRegimeEspecialRecol(Short regimeEspecialRecol) {
        this.regimeEspecialRecol = regimeEspecialRecol;
    }

    public RelacionamentoPessoaRps getRelacionamentoPessoa() {
        return relacionamentoPessoa;
    }

    /**
     * Assigns directly. With cascade ALL on this link, a new RelacionamentoPessoaRps set here is
     * saved together with the Rps.
     */
    public void setRelacionamentoPessoa(RelacionamentoPessoaRps relacionamentoPessoa) {
        this.relacionamentoPessoa = relacionamentoPessoa;
    }

    public List<RepresentanteRps> getRepresentantes() {
        return representantes;
    }

    /**
     * Stores repor's result. Representatives left out of the new list are deleted as orphans on
     * flush, provided they were removed from the held collection.
     */
    public void setRepresentantes(List<RepresentanteRps> representantes) {
        this.representantes = ColecaoPersistente.repor(this.representantes, representantes);
    }

    public Short getRpsImportado() {
        return rpsImportado;
    }

    public void setRpsImportado(Short rpsImportado) {
        this.rpsImportado = rpsImportado;
    }

    public RpsPagtoTranspAgregado getRpsPagtoTranspAgregado() {
        return rpsPagtoTranspAgregado;
    }

    public void setRpsPagtoTranspAgregado(RpsPagtoTranspAgregado rpsPagtoTranspAgregado) {
        this.rpsPagtoTranspAgregado = rpsPagtoTranspAgregado;
    }

    public RpsTransporteNFe getRpsTransporteNfe() {
        return rpsTransporteNfe;
    }

    public void setRpsTransporteNfe(RpsTransporteNFe rpsTransporteNfe) {
        this.rpsTransporteNfe = rpsTransporteNfe;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public ServicoRPS getServicoRPS() {
        return servicoRPS;
    }

    public void setServicoRPS(ServicoRPS servicoRPS) {
        this.servicoRPS = servicoRPS;
    }

    public SituacaoDocumento getSituacaoDocumento() {
        return situacaoDocumento;
    }

    public void setSituacaoDocumento(SituacaoDocumento situacaoDocumento) {
        this.situacaoDocumento = situacaoDocumento;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public Double getTaxaTributacaoFederal() {
        return taxaTributacaoFederal;
    }

    public void setTaxaTributacaoFederal(Double taxaTributacaoFederal) {
        this.taxaTributacaoFederal = taxaTributacaoFederal;
    }

    public Double getTaxaTributacaoMunicipal() {
        return taxaTributacaoMunicipal;
    }

    public void setTaxaTributacaoMunicipal(Double taxaTributacaoMunicipal) {
        this.taxaTributacaoMunicipal = taxaTributacaoMunicipal;
    }

    public Short getTipoCofins() {
        return tipoCofins;
    }

    public void setTipoCofins(Short tipoCofins) {
        this.tipoCofins = tipoCofins;
    }

    public TipoOperacao getTipoOperacao() {
        return tipoOperacao;
    }

    public void setTipoOperacao(TipoOperacao tipoOperacao) {
        this.tipoOperacao = tipoOperacao;
    }

    public Short getTipoPis() {
        return tipoPis;
    }

    public void setTipoPis(Short tipoPis) {
        this.tipoPis = tipoPis;
    }

    public TipoRps getTipoRps() {
        return tipoRps;
    }

    public void setTipoRps(TipoRps tipoRps) {
        this.tipoRps = tipoRps;
    }

    public ReinfTipoServico getTipoServico() {
        return tipoServico;
    }

    public void setTipoServico(ReinfTipoServico tipoServico) {
        this.tipoServico = tipoServico;
    }

    public List<Titulo> getTitulos() {
        return titulos;
    }

    /**
     * After this call, work with getTitulos() and not the passed list, since the field holds what
     * repor returned. Titulos dropped from the collection are deleted, not just unlinked.
     */
    public void setTitulos(List<Titulo> titulos) {
        this.titulos = ColecaoPersistente.repor(this.titulos, titulos);
    }

    public UnidadeFatTomPrestRPS getUnidadeTomPrestRPS() {
        return unidadeTomPrestRPS;
    }

    public void setUnidadeTomPrestRPS(UnidadeFatTomPrestRPS unidadeTomPrestRPS) {
        this.unidadeTomPrestRPS = unidadeTomPrestRPS;
    }

    public Double getValorBaseCalculo() {
        return valorBaseCalculo;
    }

    public void setValorBaseCalculo(Double valorBaseCalculo) {
        this.valorBaseCalculo = valorBaseCalculo;
    }

    public Double getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(Double valorCofins) {
        this.valorCofins = valorCofins;
    }

    public Double getValorCofinsST() {
        return valorCofinsST;
    }

    public void setValorCofinsST(Double valorCofinsST) {
        this.valorCofinsST = valorCofinsST;
    }

    public Double getValorContSoc() {
        return valorContSoc;
    }

    public void setValorContSoc(Double valorContSoc) {
        this.valorContSoc = valorContSoc;
    }

    public Double getValorDeducoes() {
        return valorDeducoes;
    }

    public void setValorDeducoes(Double valorDeducoes) {
        this.valorDeducoes = valorDeducoes;
    }

    public Double getValorDescontoCondicionado() {
        return valorDescontoCondicionado;
    }

    public void setValorDescontoCondicionado(Double valorDescontoCondicionado) {
        this.valorDescontoCondicionado = valorDescontoCondicionado;
    }

    public Double getValorDescontoIncondicionado() {
        return valorDescontoIncondicionado;
    }

    public void setValorDescontoIncondicionado(Double valorDescontoIncondicionado) {
        this.valorDescontoIncondicionado = valorDescontoIncondicionado;
    }

    public Double getValorInss() {
        return valorInss;
    }

    public void setValorInss(Double valorInss) {
        this.valorInss = valorInss;
    }

    public Double getValorIr() {
        return valorIr;
    }

    public void setValorIr(Double valorIr) {
        this.valorIr = valorIr;
    }

    public Double getValorIss() {
        return valorIss;
    }

    public void setValorIss(Double valorIss) {
        this.valorIss = valorIss;
    }

    public Double getValorIssRetido() {
        return valorIssRetido;
    }

    public void setValorIssRetido(Double valorIssRetido) {
        this.valorIssRetido = valorIssRetido;
    }

    public Double getValorLiquidoNfse() {
        return valorLiquidoNfse;
    }

    public void setValorLiquidoNfse(Double valorLiquidoNfse) {
        this.valorLiquidoNfse = valorLiquidoNfse;
    }

    public Double getValorOutros() {
        return valorOutros;
    }

    public void setValorOutros(Double valorOutros) {
        this.valorOutros = valorOutros;
    }

    public Double getValorPis() {
        return valorPis;
    }

    public void setValorPis(Double valorPis) {
        this.valorPis = valorPis;
    }

    public Double getValorPisST() {
        return valorPisST;
    }

    public void setValorPisST(Double valorPisST) {
        this.valorPisST = valorPisST;
    }

    public Double getValorServico() {
        return valorServico;
    }

    public void setValorServico(Double valorServico) {
        this.valorServico = valorServico;
    }

    public Double getValorTotalDoc() {
        return valorTotalDoc;
    }

    public void setValorTotalDoc(Double valorTotalDoc) {
        this.valorTotalDoc = valorTotalDoc;
    }

    public Double getValorTributacaoEstadual() {
        return valorTributacaoEstadual;
    }

    public void setValorTributacaoEstadual(Double valorTributacaoEstadual) {
        this.valorTributacaoEstadual = valorTributacaoEstadual;
    }

    public Double getValorTributacaoFederal() {
        return valorTributacaoFederal;
    }

    public void setValorTributacaoFederal(Double valorTributacaoFederal) {
        this.valorTributacaoFederal = valorTributacaoFederal;
    }

    public Double getValorTributacaoMunicipal() {
        return valorTributacaoMunicipal;
    }

    public void setValorTributacaoMunicipal(Double valorTributacaoMunicipal) {
        this.valorTributacaoMunicipal = valorTributacaoMunicipal;
    }

    public String getCodigoControle() {
        return codigoControle;
    }

    public void setCodigoControle(String codigoControle) {
        this.codigoControle = codigoControle;
    }

    public Short getConsumidorFinal() {
        return consumidorFinal;
    }

    public void setConsumidorFinal(Short consumidorFinal) {
        this.consumidorFinal = consumidorFinal;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    /**
     * Returns 0.0 for a new instance, because the field is a primitive double.
     */
    public double getQuantidadeTotalCarga() {
        return quantidadeTotalCarga;
    }

    public void setQuantidadeTotalCarga(double quantidadeTotalCarga) {
        this.quantidadeTotalCarga = quantidadeTotalCarga;
    }

    public Double getTaxaTributacaoEstadual() {
        return taxaTributacaoEstadual;
    }

    public void setTaxaTributacaoEstadual(Double taxaTributacaoEstadual) {
        this.taxaTributacaoEstadual = taxaTributacaoEstadual;
    }

    public Short getTipoIss() {
        return tipoIss;
    }

    public void setTipoIss(Short tipoIss) {
        this.tipoIss = tipoIss;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    /**
     * Two Rps are equal only when both have the same non-null identificador. Example: keys 7 and 7
     * are equal, but two unsaved instances with null keys are equal only if they are the same
     * object. Reading the other side through getIdentificador() lets proxy subclasses, which pass
     * the instanceof check, return their key.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rps)) {
            return false;
        }
        return identificador != null && identificador.equals(((Rps) other).getIdentificador());
    }

    /**
     * Before a key exists, the hash is the identity hash; afterwards it is the Long hash, for
     * example 42 for key 42. An unsaved Rps put into a HashSet or used as a HashMap key will not
     * be found under its new hash once saved, so add it only after the key is assigned.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Returns the key as text, for example "42", or "null" for an unsaved instance.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
