/*
 * Maps one row of the NOTA_PROPRIA table to a JPA entity with a sequence-generated key. It holds
 * plain columns, many-to-one references to other entities and several one-to-many child lists,
 * which are cascaded and orphan-removed along with this record. Each plain field has a getter and
 * setter that read or assign it directly. Most list setters instead hand the current list and the
 * incoming one to ColecaoPersistente.repor and keep what that returns. Identity in equals and
 * hashCode rests only on the generated key, and toString prints the number and series when they
 * are set.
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Each instance stands for one NOTA_PROPRIA row once it is persisted or loaded. Serializable lets
 * instances be written with Java serialization, which also walks every non-transient field and the
 * objects they point to.
 */
@Entity
@Table(name = "NOTA_PROPRIA")
public class NotaFiscalPropria implements Serializable {

    /**
     * The key comes from the database sequence GEN_NOTA_FISCAL_PROPRIA. With allocationSize 1 the
     * provider asks the sequence for one value per insert and does not reserve a block in memory.
     * The field stays null until the entity is persisted, and equals and hashCode depend on that
     * null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NOTA_FISCAL_PROPRIA")
    @SequenceGenerator(name = "GEN_NOTA_FISCAL_PROPRIA", sequenceName = "GEN_NOTA_FISCAL_PROPRIA", allocationSize = 1)
    @Column(name = "ID_NOTA_FISCAL_PROPRIA")
    private Long identificador;

    /**
     * Nullable wrapper, so an unset number stays null rather than 0; toString checks it before
     * printing.
     */
    @Column(name = "NUMERO_NOTA")
    private Integer numeroNota;

    /**
     * Like the other Short columns here, this is a nullable wrapper: null, meaning no value
     * stored, is kept apart from 0. The code puts no range on it.
     */
    @Column(name = "ALTERAR_TITULO_PEDIDO")
    private Short alterarTituloPedido;

    /**
     * The same target type is referenced through two separate foreign-key columns, so a record can
     * point at two different ApuracidadeEstoque rows or at the same row twice.
     */
    @ManyToOne
    @JoinColumn(name = "ID_APURACIDADE_ENTRADA")
    private ApuracidadeEstoque apuracidadeEntrada;

    @ManyToOne
    @JoinColumn(name = "ID_APURACIDADE_SAIDA")
    private ApuracidadeEstoque apuracidadeSaida;

    @ManyToOne
    @JoinColumn(name = "ID_CADASTRO_NACIONAL_OBRA")
    private CadastroNacionalObra cadastroNacionalObra;

    /**
     * This reference has no cascade, like most many-to-one links here. The referenced entity must
     * already exist in the database when this record is flushed, because saving this record does
     * not save it.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CANCELAMENTO_N_FE")
    private CancelamentoNFe cancelamentoNFe;

    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_PESSOA")
    private CategoriaPessoa categoriaPessoa;

    /**
     * A plain string column with a declared length of 255. Whatever is stored here is not checked
     * or formatted by this class.
     */
    @Column(name = "CHAVE_NFE", length = 255)
    private String chaveNFE;

    @Column(name = "CHAVE_NFE_AUX_CONT", length = 255)
    private String chaveNFEAuxCont;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_CLIENTE")
    private ClassificacaoClientes classificacaoCliente;

    @Column(name = "COD_CHAVE_ACESSO")
    private Integer codChaveAcesso;

    @ManyToOne
    @JoinColumn(name = "ID_CONDICAO_PAGAMENTO")
    private CondicoesPagamento condicaoPagamento;

    @Column(name = "CONTRIBUINTE_ESTADO")
    private Short contribuinteEstado;

    @ManyToOne
    @JoinColumn(name = "ID_COTACAO_MOEDA")
    private CotacaoMoeda cotacaoMoeda;

    /**
     * Cascade ALL on a many-to-one means persist, merge, remove, refresh and detach on this record
     * are passed on to the DadosTransNfPropria row. Removing this record also removes that row, so
     * the row must not be shared with another record that still needs it.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_DADOS_TRANS_NF_PROPRIA")
    private DadosTransNfPropria dadosTransNfPropria;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissaoNota;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ENTRADA_SAIDA")
    private Date dataEntradaSaida;

    @Column(name = "DIGITO_VERIFICADOR")
    private Integer digitoVerificador;

    @ManyToOne
    @JoinColumn(name = "ID_DPEC_N_FE")
    private DpecNFe dpecNFe;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_EVT_N_FE_CANCELAMENTO")
    private EvtNFeCancelamento evtNFeCancelamento;

    @ManyToOne
    @JoinColumn(name = "ID_EVTENTO_EPEC")
    private EvtNFeEpec evtentoEpec;

    @ManyToOne
    @JoinColumn(name = "ID_EXPEDICAO")
    private Expedicao expedicao;

    @Column(name = "FATURADO_SUFRAMA")
    private Short faturadoSuframa;

    @ManyToOne
    @JoinColumn(name = "ID_FINALIDADE_EM_N_FE")
    private FinalidadeEmNFe finalidadeEmNFe;

    @ManyToOne
    @JoinColumn(name = "ID_FINALIDADE_EM_N_FE_TIPO")
    private FinalidadeEmNFeTipo finalidadeEmNFeTipo;

    @Column(name = "FORMATO_IMPRESSAO")
    private Short formatoImpressao;

    @Column(name = "GERADA_NF_CE")
    private Short geradaNFCe;

    @Column(name = "GERAR_AVERBACAO")
    private Short gerarAverbacao;

    /**
     * Also cascaded with ALL, so a new GrupoDocumentosRefPR attached here is inserted when this
     * record is persisted, and it is deleted when this record is removed.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_GRUPO_DOCUMENTOS_REF_PR")
    private GrupoDocumentosRefPR grupoDocumentosRefPR;

    /**
     * This field is mapped as a full TIMESTAMP as well, so the stored value also has a date part
     * next to the time that is set here.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "HORA_EMISSAO")
    private Date horaEmissao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "HORA_ENTRADA_SAIDA")
    private Date horaEntradaSaida;

    @Column(name = "INDICADOR_CONSUMIDOR_FINAL", length = 255)
    private Short indicadorConsumidorFinal;

    @Column(name = "INDICADOR_PRESENCA_CONSUMIDOR", length = 255)
    private Short indicadorPresencaConsumidor;

    /**
     * mappedBy puts the foreign key on the child side: each InfPagamentoNfPropria must have its
     * own notaFiscalPropria field set to this record, or the link is not written. With
     * orphanRemoval, a child taken out of this list is deleted at the next flush.
     */
    @OneToMany(mappedBy = "notaFiscalPropria", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<InfPagamentoNfPropria> infPagamentoNfPropria = new ArrayList<>();

    @Column(name = "INFORMAR_DADOS_REFORMA_TRIBUTAR")
    private Short informarDadosReformaTributaria;

    @Column(name = "INFORMAR_LOCAL_ENTREGA_NF_PROPR")
    private Short informarLocalEntregaNFPropria;

    @Column(name = "INFORMAR_LOCAL_RETIRADA_NF_PROP")
    private Short informarLocalRetiradaNFPropria;

    @Column(name = "INFORMAR_NOTA_OBRA")
    private Short informarNotaObra;

    @Column(name = "INSCRICAO_SUFRAMA", length = 255)
    private String inscricaoSuframa;

    @ManyToOne
    @JoinColumn(name = "ID_INTEGRACAO_NOTA_PROPRIA_NOTA")
    private IntegracaoNotaPropriaNotas integracaoNotaPropriaNotas;

    @ManyToOne
    @JoinColumn(name = "ID_INTERMEDIADOR_COMERCIAL")
    private IntermediadorComercial intermediadorComercial;

    @ManyToOne
    @JoinColumn(name = "ID_INUTILIZACAO_N_FE")
    private InutilizacaoNumeracaoNFe inutilizacaoNFe;

    /**
     * The item rows follow the same rule: each item's notaFiscalPropria must point back here.
     * Cascade ALL saves new items with this record and deletes them when it is removed.
     */
    @OneToMany(mappedBy = "notaFiscalPropria", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemNotaFiscalPropria> itensNotaPropria = new ArrayList<>();

    @Column(name = "KM")
    private Long km;

    @Column(name = "LIBERAR_IMP_DANFE")
    private Short liberarImpDanfe;

    /**
     * The list is a raw type, so targetEntity tells JPA that the elements are LivroFiscal. The
     * compiler does not check what is added, and a wrong element type only shows up at flush or at
     * a cast.
     */
    @OneToMany(mappedBy = "notaFiscalPropria", targetEntity = LivroFiscal.class, cascade = CascadeType.ALL, orphanRemoval = true)
    private List livrosFiscais = new ArrayList();

    @Column(name = "LOCAL_EMBARQUE", length = 255)
    private String localEmbarque;

    @ManyToOne
    @JoinColumn(name = "ID_LOCAL_ENTREGA_NF_PROPRIA")
    private LocalEntregaNFPropria localEntregaNFPropria;

    @ManyToOne
    @JoinColumn(name = "ID_LOCAL_RETIRADA_NF_PROPRIA")
    private LocalRetiradaNFPropria localRetiradaNFPropria;

    @ManyToOne
    @JoinColumn(name = "ID_LOTE_FATURAMENTO_N_FE")
    private LoteFaturamentoNFe loteFaturamentoNFe;

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO")
    private MeioPagamento meioPagamento;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_DOC_FISCAL")
    private ModeloDocFiscal modeloDocFiscal;

    @Column(name = "MOTIVO", length = 255)
    private String motivo;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO")
    private NaturezaOperacao naturezaOperacao;

    @ManyToOne
    @JoinColumn(name = "ID_NFCE_CONTROLE_CAIXA")
    private NFCeControleCaixa nfceControleCaixa;

    @Transient
    private List nfeAutDownloadXML = new ArrayList();

    @Column(name = "NOTA_EMPENHO", length = 255)
    private String notaEmpenho;

    @Column(name = "NOTA_MANUAL")
    private Short notaManual;

    /**
     * Here the child's back-reference field is named notaPropria, not notaFiscalPropria. mappedBy
     * must match the field name on NotaFiscalPropriaFreteCtrc exactly, or the persistence unit
     * fails to start.
     */
    @OneToMany(mappedBy = "notaPropria", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<NotaFiscalPropriaFreteCtrc> notaPropriaFreteCtrc = new ArrayList<>();

    @Column(name = "NR_CONTRATO", length = 255)
    private String nrContrato;

    @Column(name = "NR_PEDIDO_COMPRA", length = 255)
    private String nrPedidoCompra;

    @Column(name = "NR_PROTOCOLO", length = 255)
    private String nrProtocolo;

    @Column(name = "NUMERO_GUIA_TRANS_PROD_PRIMARIO", length = 255)
    private String numeroGuiaTransProdPrimarios;

    @Column(name = "OBSERVACAO", length = 255)
    private String observacao;

    @OneToMany(mappedBy = "notaFiscalPropria", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ObservacaoIntFiscalNotaFiscalPropria> observacaoIntFiscalNotaFiscalPropria = new ArrayList<>();

    @OneToMany(mappedBy = "notaFiscalPropria", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ObservacaoNotaPropria> observacaoNota = new ArrayList<>();

    @Column(name = "PARCELAS", length = 255)
    private String parcelas;

    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private List<PedidoComercio> pedidosComercio = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_PERIODO_EMISSAO_N_FE")
    private PeriodoEmissaoNFe periodoEmissaoNFe;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA_AUTORIZADA")
    private Pessoa pessoaAutorizada;

    @Column(name = "PLACA_VEICULO", length = 255)
    private String placaVeiculo;

    @ManyToOne
    @JoinColumn(name = "ID_PRE_FATURAMENTO_NF")
    private PreFaturamentoNF preFaturamentoNF;

    /**
     * Another raw list; targetEntity DadosRecAgrNfPropria fixes the element type for JPA, and each
     * element's notaFiscalPropria field holds the foreign key.
     */
    @OneToMany(mappedBy = "notaFiscalPropria", targetEntity = DadosRecAgrNfPropria.class, cascade = CascadeType.ALL, orphanRemoval = true)
    private List receitasAgronomicas = new ArrayList();

    @ManyToOne
    @JoinColumn(name = "ID_REPRESENTANTE")
    private Representante representante;

    @Column(name = "SERIAL_FOR_SINC", length = 255)
    private String serialForSinc;

    @Column(name = "SERIE", length = 255)
    private String serie;

    @Column(name = "SERIE_GUIA_TRANS_PROD_PRIMARIOS", length = 255)
    private String serieGuiaTransProdPrimarios;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_DOCUMENTO")
    private SituacaoDocumento situacaoDocumento;

    @Column(name = "STATUS")
    private Short status;

    @OneToMany(mappedBy = "notaFiscalPropria", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<TicketFiscal> ticketsFiscal = new ArrayList<>();

    @Column(name = "TIPO_GUIA_TRANS_PROD_PRIMARIOS")
    private Short tipoGuiaTransProdPrimarios;

    @Column(name = "TIPO_INTERMEDIADOR_COMERCIAL")
    private Short tipoIntermediadorComercial;

    @Column(name = "TIPO_OBRA_CONSTRUCAO")
    private Short tipoObraConstrucao;

    @Column(name = "TRANSFERIDA_FILIAL")
    private Short transferidaFilial;

    @ManyToOne
    @JoinColumn(name = "ID_TRANSPORTADOR_REDESPACHO")
    private TransportadorRedespacho transportadorRedespacho;

    @ManyToOne
    @JoinColumn(name = "ID_UF_EMBARQUE")
    private UnidadeFederativa ufEmbarque;

    @Column(name = "UF_GUIA_TRANS_PROD_PRIMARIOS", length = 255)
    private String ufGuiaTransProdPrimarios;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_CLIENTE")
    private UnidadeFatCliente unidadeFatCliente;

    /**
     * The third cascaded many-to-one: merging or removing this record does the same to its
     * ValoresNfPropria row.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_VALORES_NF_PROPRIA")
    private ValoresNfPropria valoresNfPropria;

    @ManyToOne
    @JoinColumn(name = "ID_VERSAO_NFE")
    private VersaoNFe versaoNfe;

    @Column(name = "VERSAO_PDV", length = 255)
    private String versaoPdv;

    /**
     * Volume rows are owned through their notaFiscalPropria field and are deleted when they are
     * taken out of this list.
     */
    @OneToMany(mappedBy = "notaFiscalPropria", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<VolumeNFe> volumes = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_WMS_ENTRADA_ESTOQUE")
    private WmsEntradaEstoque wmsEntradaEstoque;

    @Column(name = "CHAVE_NFE_INF", length = 255)
    private String chaveNFEInf;

    @Column(name = "ENVIADO_RECEITA", length = 255)
    private Short enviadoReceita;

    /**
     * A primitive short, unlike the other flags. A new instance starts at 0 and can never be null,
     * so a NULL in this column cannot be loaded into it.
     */
    @Column(name = "INDICADOR_EMITENTE")
    private short indicadorEmitente;

    @Column(name = "NUMERO_NOTA_INF")
    private Integer numeroNotaInf;

    @Column(name = "SERIE_INF", length = 255)
    private String serieInf;

    /**
     * Like notaPropriaFreteCtrc, this list is mapped through the child's notaPropria field, on
     * NotaFiscalTerceirosFreteCtrc.
     */
    @OneToMany(mappedBy = "notaPropria", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<NotaFiscalTerceirosFreteCtrc> notaTerceirosFreteCtrc = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    /**
     * The sequence normally fills this in at persist. Setting it by hand changes what equals and
     * hashCode return for this instance.
     */
    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Integer getNumeroNota() {
        return numeroNota;
    }

    public void setNumeroNota(Integer numeroNota) {
        this.numeroNota = numeroNota;
    }

    public Short getAlterarTituloPedido() {
        return alterarTituloPedido;
    }

    public void setAlterarTituloPedido(Short alterarTituloPedido) {
        this.alterarTituloPedido = alterarTituloPedido;
    }

    public ApuracidadeEstoque getApuracidadeEntrada() {
        return apuracidadeEntrada;
    }

    public void setApuracidadeEntrada(ApuracidadeEstoque apuracidadeEntrada) {
        this.apuracidadeEntrada = apuracidadeEntrada;
    }

    public ApuracidadeEstoque getApuracidadeSaida() {
        return apuracidadeSaida;
    }

    public void setApuracidadeSaida(ApuracidadeEstoque apuracidadeSaida) {
        this.apuracidadeSaida = apuracidadeSaida;
    }

    public CadastroNacionalObra getCadastroNacionalObra() {
        return cadastroNacionalObra;
    }

    public void setCadastroNacionalObra(CadastroNacionalObra cadastroNacionalObra) {
        this.cadastroNacionalObra = cadastroNacionalObra;
    }

    public CancelamentoNFe getCancelamentoNFe() {
        return cancelamentoNFe;
    }

    public void setCancelamentoNFe(CancelamentoNFe cancelamentoNFe) {
        this.cancelamentoNFe = cancelamentoNFe;
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    public String getChaveNFE() {
        return chaveNFE;
    }

    public void setChaveNFE(String chaveNFE) {
        this.chaveNFE = chaveNFE;
    }

    public String getChaveNFEAuxCont() {
        return chaveNFEAuxCont;
    }

    public void setChaveNFEAuxCont(String chaveNFEAuxCont) {
        this.chaveNFEAuxCont = chaveNFEAuxCont;
    }

    public ClassificacaoClientes getClassificacaoCliente() {
        return classificacaoCliente;
    }

    public void setClassificacaoCliente(ClassificacaoClientes classificacaoCliente) {
        this.classificacaoCliente = classificacaoCliente;
    }

    public Integer getCodChaveAcesso() {
        return codChaveAcesso;
    }

    public void setCodChaveAcesso(Integer codChaveAcesso) {
        this.codChaveAcesso = codChaveAcesso;
    }

    public CondicoesPagamento getCondicaoPagamento() {
        return condicaoPagamento;
    }

    public void setCondicaoPagamento(CondicoesPagamento condicaoPagamento) {
        this.condicaoPagamento = condicaoPagamento;
    }

    public Short getContribuinteEstado() {
        return contribuinteEstado;
    }

    public void setContribuinteEstado(Short contribuinteEstado) {
        this.contribuinteEstado = contribuinteEstado;
    }

    public CotacaoMoeda getCotacaoMoeda() {
        return cotacaoMoeda;
    }

    public void setCotacaoMoeda(CotacaoMoeda cotacaoMoeda) {
        this.cotacaoMoeda = cotacaoMoeda;
    }

    public DadosTransNfPropria getDadosTransNfPropria() {
        return dadosTransNfPropria;
    }

    public void setDadosTransNfPropria(DadosTransNfPropria dadosTransNfPropria) {
        // A new DadosTransNfPropria passed here is inserted with this record through the cascade;
        // the caller does not need to save it first.
        this.dadosTransNfPropria = dadosTransNfPropria;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataEmissaoNota() {
        return dataEmissaoNota;
    }

    public void setDataEmissaoNota(Date dataEmissaoNota) {
        this.dataEmissaoNota = dataEmissaoNota;
    }

    public Date getDataEntradaSaida() {
        return dataEntradaSaida;
    }

    public void setDataEntradaSaida(Date dataEntradaSaida) {
        this.dataEntradaSaida = dataEntradaSaida;
    }

    public Integer getDigitoVerificador() {
        return digitoVerificador;
    }

    public void setDigitoVerificador(Integer digitoVerificador) {
        this.digitoVerificador = digitoVerificador;
    }

    public DpecNFe getDpecNFe() {
        return dpecNFe;
    }

    public void setDpecNFe(DpecNFe dpecNFe) {
        this.dpecNFe = dpecNFe;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public EvtNFeCancelamento getEvtNFeCancelamento() {
        return evtNFeCancelamento;
    }

    public void setEvtNFeCancelamento(EvtNFeCancelamento evtNFeCancelamento) {
        this.evtNFeCancelamento = evtNFeCancelamento;
    }

    public EvtNFeEpec getEvtentoEpec() {
        return evtentoEpec;
    }

    public void setEvtentoEpec(EvtNFeEpec evtentoEpec) {
        this.evtentoEpec = evtentoEpec;
    }

    public Expedicao getExpedicao() {
        return expedicao;
    }

    public void setExpedicao(Expedicao expedicao) {
        this.expedicao = expedicao;
    }

    public Short getFaturadoSuframa() {
        return faturadoSuframa;
    }

    public void setFaturadoSuframa(Short faturadoSuframa) {
        this.faturadoSuframa = faturadoSuframa;
    }

    public FinalidadeEmNFe getFinalidadeEmNFe() {
        return finalidadeEmNFe;
    }

    public void setFinalidadeEmNFe(FinalidadeEmNFe finalidadeEmNFe) {
        this.finalidadeEmNFe = finalidadeEmNFe;
    }

    public FinalidadeEmNFeTipo getFinalidadeEmNFeTipo() {
        return finalidadeEmNFeTipo;
    }

    public void setFinalidadeEmNFeTipo(FinalidadeEmNFeTipo finalidadeEmNFeTipo) {
        this.finalidadeEmNFeTipo = finalidadeEmNFeTipo;
    }

    public Short getFormatoImpressao() {
        return formatoImpressao;
    }

    public void setFormatoImpressao(Short formatoImpressao) {
        this.formatoImpressao = formatoImpressao;
    }

    public Short getGeradaNFCe() {
        return geradaNFCe;
    }

    public void setGeradaNFCe(Short geradaNFCe) {
        this.geradaNFCe = geradaNFCe;
    }

    public Short getGerarAverbacao() {
        return gerarAverbacao;
    }

    public void setGerarAverbacao(Short gerarAverbacao) {
        this.gerarAverbacao = gerarAverbacao;
    }

    public GrupoDocumentosRefPR getGrupoDocumentosRefPR() {
        return grupoDocumentosRefPR;
    }

    public void setGrupoDocumentosRefPR(GrupoDocumentosRefPR grupoDocumentosRefPR) {
        // The cascade on this field means a replaced group is not removed just by swapping the
        // reference; only the remove on this record cascades to whatever the field holds at that
        // time.
        this.grupoDocumentosRefPR = grupoDocumentosRefPR;
    }

    public Date getHoraEmissao() {
        return horaEmissao;
    }

    public void setHoraEmissao(Date horaEmissao) {
        this.horaEmissao = horaEmissao;
    }

    public Date getHoraEntradaSaida() {
        return horaEntradaSaida;
    }

    public void setHoraEntradaSaida(Date horaEntradaSaida) {
        this.horaEntradaSaida = horaEntradaSaida;
    }

    public Short getIndicadorConsumidorFinal() {
        return indicadorConsumidorFinal;
    }

    public void setIndicadorConsumidorFinal(Short indicadorConsumidorFinal) {
        this.indicadorConsumidorFinal = indicadorConsumidorFinal;
    }

    public Short getIndicadorPresencaConsumidor() {
        return indicadorPresencaConsumidor;
    }

    public void setIndicadorPresencaConsumidor(Short indicadorPresencaConsumidor) {
        this.indicadorPresencaConsumidor = indicadorPresencaConsumidor;
    }

    public List<InfPagamentoNfPropria> getInfPagamentoNfPropria() {
        return infPagamentoNfPropria;
    }

    public void setInfPagamentoNfPropria(List<InfPagamentoNfPropria> infPagamentoNfPropria) {
        // The incoming list is not assigned as it stands. Both the list currently held and the
        // incoming one go to ColecaoPersistente.repor, and the field keeps whatever that call
        // returns.
        this.infPagamentoNfPropria = ColecaoPersistente.repor(this.infPagamentoNfPropria, infPagamentoNfPropria);
    }

    public Short getInformarDadosReformaTributaria() {
        return informarDadosReformaTributaria;
    }

    public void setInformarDadosReformaTributaria(Short informarDadosReformaTributaria) {
        this.informarDadosReformaTributaria = informarDadosReformaTributaria;
    }

    public Short getInformarLocalEntregaNFPropria() {
        return informarLocalEntregaNFPropria;
    }

    public void setInformarLocalEntregaNFPropria(Short informarLocalEntregaNFPropria) {
        this.informarLocalEntregaNFPropria = informarLocalEntregaNFPropria;
    }

    public Short getInformarLocalRetiradaNFPropria() {
        return informarLocalRetiradaNFPropria;
    }

    public void setInformarLocalRetiradaNFPropria(Short informarLocalRetiradaNFPropria) {
        this.informarLocalRetiradaNFPropria = informarLocalRetiradaNFPropria;
    }

    public Short getInformarNotaObra() {
        return informarNotaObra;
    }

    public void setInformarNotaObra(Short informarNotaObra) {
        this.informarNotaObra = informarNotaObra;
    }

    public String getInscricaoSuframa() {
        return inscricaoSuframa;
    }

    public void setInscricaoSuframa(String inscricaoSuframa) {
        this.inscricaoSuframa = inscricaoSuframa;
    }

    public IntegracaoNotaPropriaNotas getIntegracaoNotaPropriaNotas() {
        return integracaoNotaPropriaNotas;
    }

    public void setIntegracaoNotaPropriaNotas(IntegracaoNotaPropriaNotas integracaoNotaPropriaNotas) {
        this.integracaoNotaPropriaNotas = integracaoNotaPropriaNotas;
    }

    public IntermediadorComercial getIntermediadorComercial() {
        return intermediadorComercial;
    }

    public void setIntermediadorComercial(IntermediadorComercial intermediadorComercial) {
        this.intermediadorComercial = intermediadorComercial;
    }

    public InutilizacaoNumeracaoNFe getInutilizacaoNFe() {
        return inutilizacaoNFe;
    }

    public void setInutilizacaoNFe(InutilizacaoNumeracaoNFe inutilizacaoNFe) {
        this.inutilizacaoNFe = inutilizacaoNFe;
    }

    public List<ItemNotaFiscalPropria> getItensNotaPropria() {
        return itensNotaPropria;
    }

    public void setItensNotaPropria(List<ItemNotaFiscalPropria> itensNotaPropria) {
        // Items go through ColecaoPersistente.repor too. Callers that need the list JPA is
        // tracking should read it back with getItensNotaPropria after setting, not keep their own
        // argument.
        this.itensNotaPropria = ColecaoPersistente.repor(this.itensNotaPropria, itensNotaPropria);
    }

    public Long getKm() {
        return km;
    }

    public void setKm(Long km) {
        this.km = km;
    }

    public Short getLiberarImpDanfe() {
        return liberarImpDanfe;
    }

    public void setLiberarImpDanfe(Short liberarImpDanfe) {
        this.liberarImpDanfe = liberarImpDanfe;
    }

    public List getLivrosFiscais() {
        return livrosFiscais;
    }

    public void setLivrosFiscais(List livrosFiscais) {
        // The raw list is passed to ColecaoPersistente.repor like the typed ones, and the field
        // takes its return value.
        this.livrosFiscais = ColecaoPersistente.repor(this.livrosFiscais, livrosFiscais);
    }

    public String getLocalEmbarque() {
        return localEmbarque;
    }

    public void setLocalEmbarque(String localEmbarque) {
        this.localEmbarque = localEmbarque;
    }

    public LocalEntregaNFPropria getLocalEntregaNFPropria() {
        return localEntregaNFPropria;
    }

    public void setLocalEntregaNFPropria(LocalEntregaNFPropria localEntregaNFPropria) {
        this.localEntregaNFPropria = localEntregaNFPropria;
    }

    public LocalRetiradaNFPropria getLocalRetiradaNFPropria() {
        return localRetiradaNFPropria;
    }

    public void setLocalRetiradaNFPropria(LocalRetiradaNFPropria localRetiradaNFPropria) {
        this.localRetiradaNFPropria = localRetiradaNFPropria;
    }

    public LoteFaturamentoNFe getLoteFaturamentoNFe() {
        return loteFaturamentoNFe;
    }

    public void setLoteFaturamentoNFe(LoteFaturamentoNFe loteFaturamentoNFe) {
        this.loteFaturamentoNFe = loteFaturamentoNFe;
    }

    public MeioPagamento getMeioPagamento() {
        return meioPagamento;
    }

    public void setMeioPagamento(MeioPagamento meioPagamento) {
        this.meioPagamento = meioPagamento;
    }

    public ModeloDocFiscal getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocFiscal modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public NFCeControleCaixa getNfceControleCaixa() {
        return nfceControleCaixa;
    }

    public void setNfceControleCaixa(NFCeControleCaixa nfceControleCaixa) {
        this.nfceControleCaixa = nfceControleCaixa;
    }

    public List getNfeAutDownloadXML() {
        return nfeAutDownloadXML;
    }

    public void setNfeAutDownloadXML(List nfeAutDownloadXML) {
        // Because the field is transient, it is assigned directly with no ColecaoPersistente call.
        // The field keeps the caller's list reference, so later changes the caller makes to that
        // list show up here.
        this.nfeAutDownloadXML = nfeAutDownloadXML;
    }

    public String getNotaEmpenho() {
        return notaEmpenho;
    }

    public void setNotaEmpenho(String notaEmpenho) {
        this.notaEmpenho = notaEmpenho;
    }

    public Short getNotaManual() {
        return notaManual;
    }

    public void setNotaManual(Short notaManual) {
        this.notaManual = notaManual;
    }

    public List<NotaFiscalPropriaFreteCtrc> getNotaPropriaFreteCtrc() {
        return notaPropriaFreteCtrc;
    }

    public void setNotaPropriaFreteCtrc(List<NotaFiscalPropriaFreteCtrc> notaPropriaFreteCtrc) {
        // Both lists go to ColecaoPersistente.repor; each element's notaPropria back-reference
        // still has to point to this record for the link to be stored.
        this.notaPropriaFreteCtrc = ColecaoPersistente.repor(this.notaPropriaFreteCtrc, notaPropriaFreteCtrc);
    }

    public String getNrContrato() {
        return nrContrato;
    }

    public void setNrContrato(String nrContrato) {
        this.nrContrato = nrContrato;
    }

    public String getNrPedidoCompra() {
        return nrPedidoCompra;
    }

    public void setNrPedidoCompra(String nrPedidoCompra) {
        this.nrPedidoCompra = nrPedidoCompra;
    }

    public String getNrProtocolo() {
        return nrProtocolo;
    }

    public void setNrProtocolo(String nrProtocolo) {
        this.nrProtocolo = nrProtocolo;
    }

    public String getNumeroGuiaTransProdPrimarios() {
        return numeroGuiaTransProdPrimarios;
    }

    public void setNumeroGuiaTransProdPrimarios(String numeroGuiaTransProdPrimarios) {
        this.numeroGuiaTransProdPrimarios = numeroGuiaTransProdPrimarios;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public List<ObservacaoIntFiscalNotaFiscalPropria> getObservacaoIntFiscalNotaFiscalPropria() {
        return observacaoIntFiscalNotaFiscalPropria;
    }

    public void setObservacaoIntFiscalNotaFiscalPropria(List<ObservacaoIntFiscalNotaFiscalPropria> observacaoIntFiscalNotaFiscalPropria) {
        // The result of ColecaoPersistente.repor replaces the field; orphan removal then acts on
        // elements that are missing from the list at flush.
        this.observacaoIntFiscalNotaFiscalPropria = ColecaoPersistente.repor(this.observacaoIntFiscalNotaFiscalPropria, observacaoIntFiscalNotaFiscalPropria);
    }

    public List<ObservacaoNotaPropria> getObservacaoNota() {
        return observacaoNota;
    }

    public void setObservacaoNota(List<ObservacaoNotaPropria> observacaoNota) {
        // Same ColecaoPersistente.repor step as the other owned child lists.
        this.observacaoNota = ColecaoPersistente.repor(this.observacaoNota, observacaoNota);
    }

    public String getParcelas() {
        return parcelas;
    }

    public void setParcelas(String parcelas) {
        this.parcelas = parcelas;
    }

    public List<PedidoComercio> getPedidosComercio() {
        return pedidosComercio;
    }

    public void setPedidosComercio(List<PedidoComercio> pedidosComercio) {
        // Because this side writes the join column, the list the field ends up holding after
        // ColecaoPersistente.repor decides which PedidoComercio rows carry this record's key.
        this.pedidosComercio = ColecaoPersistente.repor(this.pedidosComercio, pedidosComercio);
    }

    public PeriodoEmissaoNFe getPeriodoEmissaoNFe() {
        return periodoEmissaoNFe;
    }

    public void setPeriodoEmissaoNFe(PeriodoEmissaoNFe periodoEmissaoNFe) {
        this.periodoEmissaoNFe = periodoEmissaoNFe;
    }

    public Pessoa getPessoaAutorizada() {
        return pessoaAutorizada;
    }

    public void setPessoaAutorizada(Pessoa pessoaAutorizada) {
        this.pessoaAutorizada = pessoaAutorizada;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public void setPlacaVeiculo(String placaVeiculo) {
        this.placaVeiculo = placaVeiculo;
    }

    public PreFaturamentoNF getPreFaturamentoNF() {
        return preFaturamentoNF;
    }

    public void setPreFaturamentoNF(PreFaturamentoNF preFaturamentoNF) {
        this.preFaturamentoNF = preFaturamentoNF;
    }

    public List getReceitasAgronomicas() {
        return receitasAgronomicas;
    }

    public void setReceitasAgronomicas(List receitasAgronomicas) {
        // Raw list, routed through ColecaoPersistente.repor and stored from its return value.
        this.receitasAgronomicas = ColecaoPersistente.repor(this.receitasAgronomicas, receitasAgronomicas);
    }

    public Representante getRepresentante() {
        return representante;
    }

    public void setRepresentante(Representante representante) {
        this.representante = representante;
    }

    public String getSerialForSinc() {
        return serialForSinc;
    }

    public void setSerialForSinc(String serialForSinc) {
        this.serialForSinc = serialForSinc;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getSerieGuiaTransProdPrimarios() {
        return serieGuiaTransProdPrimarios;
    }

    public void setSerieGuiaTransProdPrimarios(String serieGuiaTransProdPrimarios) {
        this.serieGuiaTransProdPrimarios = serieGuiaTransProdPrimarios;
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

    public List<TicketFiscal> getTicketsFiscal() {
        return ticketsFiscal;
    }

    public void setTicketsFiscal(List<TicketFiscal> ticketsFiscal) {
        // Tickets are replaced through ColecaoPersistente.repor; each TicketFiscal still needs its
        // notaFiscalPropria set to this record.
        this.ticketsFiscal = ColecaoPersistente.repor(this.ticketsFiscal, ticketsFiscal);
    }

    public Short getTipoGuiaTransProdPrimarios() {
        return tipoGuiaTransProdPrimarios;
    }

    public void setTipoGuiaTransProdPrimarios(Short tipoGuiaTransProdPrimarios) {
        this.tipoGuiaTransProdPrimarios = tipoGuiaTransProdPrimarios;
    }

    public Short getTipoIntermediadorComercial() {
        return tipoIntermediadorComercial;
    }

    public void setTipoIntermediadorComercial(Short tipoIntermediadorComercial) {
        this.tipoIntermediadorComercial = tipoIntermediadorComercial;
    }

    public Short getTipoObraConstrucao() {
        return tipoObraConstrucao;
    }

    public void setTipoObraConstrucao(Short tipoObraConstrucao) {
        this.tipoObraConstrucao = tipoObraConstrucao;
    }

    public Short getTransferidaFilial() {
        return transferidaFilial;
    }

    public void setTransferidaFilial(Short transferidaFilial) {
        this.transferidaFilial = transferidaFilial;
    }

    public TransportadorRedespacho getTransportadorRedespacho() {
        return transportadorRedespacho;
    }

    public void setTransportadorRedespacho(TransportadorRedespacho transportadorRedespacho) {
        this.transportadorRedespacho = transportadorRedespacho;
    }

    public UnidadeFederativa getUfEmbarque() {
        return ufEmbarque;
    }

    public void setUfEmbarque(UnidadeFederativa ufEmbarque) {
        this.ufEmbarque = ufEmbarque;
    }

    public String getUfGuiaTransProdPrimarios() {
        return ufGuiaTransProdPrimarios;
    }

    public void setUfGuiaTransProdPrimarios(String ufGuiaTransProdPrimarios) {
        this.ufGuiaTransProdPrimarios = ufGuiaTransProdPrimarios;
    }

    public UnidadeFatCliente getUnidadeFatCliente() {
        return unidadeFatCliente;
    }

    public void setUnidadeFatCliente(UnidadeFatCliente unidadeFatCliente) {
        this.unidadeFatCliente = unidadeFatCliente;
    }

    public ValoresNfPropria getValoresNfPropria() {
        return valoresNfPropria;
    }

    public void setValoresNfPropria(ValoresNfPropria valoresNfPropria) {
        // A new ValoresNfPropria set here is saved along with this record through the cascade.
        this.valoresNfPropria = valoresNfPropria;
    }

    public VersaoNFe getVersaoNfe() {
        return versaoNfe;
    }

    public void setVersaoNfe(VersaoNFe versaoNfe) {
        this.versaoNfe = versaoNfe;
    }

    public String getVersaoPdv() {
        return versaoPdv;
    }

    public void setVersaoPdv(String versaoPdv) {
        this.versaoPdv = versaoPdv;
    }

    public List<VolumeNFe> getVolumes() {
        return volumes;
    }

    public void setVolumes(List<VolumeNFe> volumes) {
        // Volumes go through ColecaoPersistente.repor, and the field keeps the returned list.
        this.volumes = ColecaoPersistente.repor(this.volumes, volumes);
    }

    public WmsEntradaEstoque getWmsEntradaEstoque() {
        return wmsEntradaEstoque;
    }

    public void setWmsEntradaEstoque(WmsEntradaEstoque wmsEntradaEstoque) {
        this.wmsEntradaEstoque = wmsEntradaEstoque;
    }

    public String getChaveNFEInf() {
        return chaveNFEInf;
    }

    public void setChaveNFEInf(String chaveNFEInf) {
        this.chaveNFEInf = chaveNFEInf;
    }

    public Short getEnviadoReceita() {
        return enviadoReceita;
    }

    public void setEnviadoReceita(Short enviadoReceita) {
        this.enviadoReceita = enviadoReceita;
    }

    public short getIndicadorEmitente() {
        return indicadorEmitente;
    }

    public void setIndicadorEmitente(short indicadorEmitente) {
        // Takes a primitive, so callers cannot clear the value; passing 0 is the nearest to unset.
        this.indicadorEmitente = indicadorEmitente;
    }

    public Integer getNumeroNotaInf() {
        return numeroNotaInf;
    }

    public void setNumeroNotaInf(Integer numeroNotaInf) {
        this.numeroNotaInf = numeroNotaInf;
    }

    public String getSerieInf() {
        return serieInf;
    }

    public void setSerieInf(String serieInf) {
        this.serieInf = serieInf;
    }

    public List<NotaFiscalTerceirosFreteCtrc> getNotaTerceirosFreteCtrc() {
        return notaTerceirosFreteCtrc;
    }

    public void setNotaTerceirosFreteCtrc(List<NotaFiscalTerceirosFreteCtrc> notaTerceirosFreteCtrc) {
        // The last child list is also replaced through ColecaoPersistente.repor, and the returned
        // list is stored.
        this.notaTerceirosFreteCtrc = ColecaoPersistente.repor(this.notaTerceirosFreteCtrc, notaTerceirosFreteCtrc);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal to itself even when the key is still null, which is the only
        // way two unsaved instances compare equal.
        if (this == other) {
            return true;
        }
        // instanceof rejects null and other types, and accepts subclasses of this entity.
        if (!(other instanceof NotaFiscalPropria)) {
            return false;
        }
        // Equal only when this key is set and matches the other's key, read through
        // getIdentificador(). For example, two separately loaded copies with key 10 are equal,
        // while a saved record and an unsaved one never are.
        return identificador != null && identificador.equals(((NotaFiscalPropria) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // With a key, the hash is the Long hash of that key; for example, key 42 gives 42. Before
        // persist it falls back to the identity hash, so the hash changes once the key is
        // assigned. An instance put in a hash-based set while unsaved must be re-added after
        // saving to be found again.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Number 1234 with series "1" gives "1234/1", and with a null series it gives "1234". With
        // a null number it prints the key, for example "57", or "null" when both are null.
        return numeroNota != null ? numeroNota + (serie != null ? "/" + serie : "") : String.valueOf(identificador);
    }
}
