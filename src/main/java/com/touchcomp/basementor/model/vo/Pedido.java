/*
 * Maps one row of the PEDIDO table to a JPA entity that holds scalar columns, many-to-one
 * references to other entities and several child collections. The persistence provider reads and
 * writes the annotated fields directly, and application code uses the getter and setter pairs.
 * Child collections come in two kinds. Some are mapped by a pedido field on the child, which owns
 * the foreign key. Others are joined through an ID_PEDIDO column that this entity maintains.
 * Setters for persisted collections pass the held list and the incoming one to
 * ColecaoPersistente.repor and keep its result, while transient lists are assigned directly;
 * equals and hashCode rest on the generated key once it exists.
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

@Entity
@Table(name = "PEDIDO")
public class Pedido implements Serializable {

    /**
     * The key comes from the database sequence GEN_PEDIDO. With allocationSize 1 the provider
     * takes one sequence value per new row instead of reserving a block in memory. The field stays
     * null until the entity is persisted or a key is set by hand, and equals, hashCode and
     * toString all branch on that null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PEDIDO")
    @SequenceGenerator(name = "GEN_PEDIDO", sequenceName = "GEN_PEDIDO", allocationSize = 1)
    @Column(name = "ID_PEDIDO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_AGENTE_LOJA")
    private Pessoa agenteLoja;

    @ManyToOne
    @JoinColumn(name = "ID_ARQUIVO_DOC")
    private ArquivamentoDoc arquivoDoc;

    /**
     * centroEstoqueFat and centroEstoqueReserva point at the same entity type through separate
     * join columns. They may reference the same CentroEstoque row or different ones, and setting
     * one never changes the other.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE_FAT")
    private CentroEstoque centroEstoqueFat;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE_RESERVA")
    private CentroEstoque centroEstoqueReserva;

    /**
     * codigoPedido is an ordinary column kept apart from the generated identificador. Nothing in
     * this class assigns it, checks it for uniqueness or derives it from the key.
     */
    @Column(name = "CODIGO_PEDIDO")
    private Long codigoPedido;

    /**
     * The length of 255 only shapes generated DDL. Java does not truncate the string, so a longer
     * value reaches the database as is, and the column definition there decides whether it is
     * accepted.
     */
    @Column(name = "COND_PAG_MUT", length = 255)
    private String condPagMut;

    @ManyToOne
    @JoinColumn(name = "ID_CONDICOES_PAGAMENTO")
    private CondicoesPagamento condicoesPagamento;

    @ManyToOne
    @JoinColumn(name = "ID_COTACAO_MOEDA")
    private CotacaoMoeda cotacaoMoeda;

    @ManyToOne
    @JoinColumn(name = "ID_COTACAO_VENDAS")
    private CotacaoVendas cotacaoVendas;

    /**
     * Numeric columns use the Double wrapper, so null stands for a NULL column rather than zero.
     * Unboxing a null value in double arithmetic throws NullPointerException, so callers must
     * check before computing with it.
     */
    @Column(name = "CUSTO_MEDIO_PESO")
    private Double custoMedioPeso;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CANCELAMENTO")
    private Date dataCancelamento;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PREVISAO_FAT")
    private Date dataPrevisaoFat;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PREVISAO_SAIDA")
    private Date dataPrevisaoSaida;

    /**
     * The Short columns here carry small coded values. The wrapper type admits null, and nothing
     * in this class restricts which numbers are stored or defines what each one selects.
     */
    @Column(name = "DESTACAR_DESCONTO")
    private Short destacarDesconto;

    @Column(name = "DESTACAR_DESP_ACESSORIA")
    private Short destacarDespAcessoria;

    @Column(name = "DESTACAR_FRETE")
    private Short destacarFrete;

    @Column(name = "DESTACAR_SEGURO")
    private Short destacarSeguro;

    /**
     * A Short holds -32768 to 32767. Narrowing a larger int with a cast before calling the setter
     * wraps silently; for example, (short) 40000 stores -25536.
     */
    @Column(name = "DIAS_MEDIOS_COND_PAG")
    private Short diasMediosCondPag;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Unlike the other references, every entity operation on this Pedido, including persist, merge
     * and remove, is cascaded to the Endereco. A new address set here is therefore saved along
     * with the order without a separate persist.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_ENDERECO_ENTREGA")
    private Endereco enderecoEntrega;

    /**
     * mappedBy means the Expedicao side owns the foreign key. An element added to this list is
     * only linked in the database if its own pedido field also points to this instance.
     * orphanRemoval deletes an Expedicao row once it is taken out of the list and the change is
     * flushed. The list starts empty so a new Pedido returns a usable collection before any setter
     * runs.
     */
    @OneToMany(mappedBy = "pedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Expedicao> expedicao = new ArrayList<>();

    /**
     * Precision 18 and scale 0 describe a whole-number column of up to 18 decimal digits in
     * generated DDL. BigInteger itself has no such bound, so a larger value passes Java and is
     * checked only by the database.
     */
    @Column(name = "ID_PEDIDO_MOBILE", precision = 18, scale = 0)
    private java.math.BigInteger idPedidoMobile;

    @Column(name = "INDICADOR_PRESENCA_CONSUMIDOR")
    private Short indicadorPresencaConsumidor;

    @ManyToOne
    @JoinColumn(name = "ID_INDICANTE")
    private Pessoa indicante;

    /**
     * Same ownership rules as expedicao: each InfPagamentoPedido must refer back to this Pedido
     * through its pedido field, and removal from the list deletes the row.
     */
    @OneToMany(mappedBy = "pedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<InfPagamentoPedido> infPagamentoPedido = new ArrayList<>();

    @Column(name = "INFORMAR_LOCAL_ENTREGA")
    private Short informarLocalEntrega;

    @ManyToOne
    @JoinColumn(name = "ID_INTERMEDIADOR_COMERCIAL")
    private IntermediadorComercial intermediadorComercial;

    /**
     * The field is itensPedido but its accessor pair is getItemPedido and setItemPedido. Field
     * access makes that mismatch irrelevant to the mapping, but callers must use the accessor
     * names.
     */
    @OneToMany(mappedBy = "pedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ItemPedido> itensPedido = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_LIBERACAO_PEDIDO_PED")
    private LiberacaoPedidoPed liberacaoPedidoPed;

    @Column(name = "LIMITE_CREDITO")
    private Double limiteCredito;

    @Column(name = "LOCAL_EMBARQUE", length = 255)
    private String localEmbarque;

    /**
     * Log rows are owned children as well. Clearing this list and flushing deletes every LogPedido
     * row tied to this order.
     */
    @OneToMany(mappedBy = "pedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<LogPedido> logsPedido = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO")
    private MeioPagamento meioPagamento;

    @Column(name = "MODO_RESERVA_ESTOQUE")
    private Short modoReservaEstoque;

    @ManyToOne
    @JoinColumn(name = "ID_MOEDA")
    private Moeda moeda;

    @Column(name = "MOTIVO_CANCELAMENTO", length = 255)
    private String motivoCancelamento;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO")
    private NaturezaOperacao naturezaOperacao;

    /**
     * NecessidadeCompra rows follow the same owned and orphan-removing pattern; each needs its
     * pedido set to this instance.
     */
    @OneToMany(mappedBy = "pedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<NecessidadeCompra> necessidadesCompra = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_NFCE_CONTROLE_CAIXA")
    private NFCeControleCaixa nfceControleCaixa;

    @Column(name = "NOTA_EMPENHO", length = 255)
    private String notaEmpenho;

    /**
     * DocumentosRefNFPropriaPed children are linked through their own pedido field and deleted
     * when dropped from this list.
     */
    @OneToMany(mappedBy = "pedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<DocumentosRefNFPropriaPed> notasPropriasReferenciadas = new ArrayList<>();

    @Column(name = "NR_CONTRATO", length = 255)
    private String nrContrato;

    @Column(name = "NR_PEDIDO_CLIENTE", length = 255)
    private String nrPedidoCliente;

    /**
     * nrSequencialPedido and nrTotalItens are stored as given. Nothing here keeps nrTotalItens in
     * step with the size of itensPedido.
     */
    @Column(name = "NR_SEQUENCIAL_PEDIDO")
    private Integer nrSequencialPedido;

    @Column(name = "NR_TOTAL_ITENS")
    private Integer nrTotalItens;

    @Column(name = "OBSERVACAO", length = 255)
    private String observacao;

    @Transient
    private List observacaoIntFisco = new ArrayList();

    @Column(name = "OBSERVACAO_SISTEMA", length = 255)
    private String observacaoSistema;

    @Column(name = "OBSERVACAO_USO_INTERNO", length = 255)
    private String observacaoUsoInterno;

    /**
     * ObservacaoPedidoFaturamento rows are owned through their pedido field; removal from the list
     * deletes them on flush.
     */
    @OneToMany(mappedBy = "pedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ObservacaoPedidoFaturamento> observacoes = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO_BONIFICACAO_BRINDE")
    private Pedido pedidoBonificacaoBrinde;

    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO_PAI")
    private Pedido pedidoPai;

    /**
     * The perc fields and the valor fields below are independent columns. Nothing in this class
     * computes one from the other, so a caller that changes a percentage must update any matching
     * value itself.
     */
    @Column(name = "PERC_COMISSAO")
    private Double percComissao;

    @Column(name = "PERC_DESC_FINANCEIRO")
    private Double percDescFinanceiro;

    @Column(name = "PERC_DESCONTO")
    private Double percDesconto;

    @Column(name = "PERC_DESCONTO_INF")
    private Double percDescontoInf;

    @Column(name = "PERC_DESCONTO_TRIB")
    private Double percDescontoTrib;

    @Column(name = "PERC_DESP_ACESSORIA")
    private Double percDespAcessoria;

    @Column(name = "PERC_DESP_ACESSORIA_INF")
    private Double percDespAcessoriaInf;

    @Column(name = "PERC_FRETE")
    private Double percFrete;

    @Column(name = "PERC_FRETE_INF")
    private Double percFreteInf;

    @Column(name = "PERC_SEGURO")
    private Double percSeguro;

    @Column(name = "PERC_SEGURO_INF")
    private Double percSeguroInf;

    /**
     * Weight, volume and quantity totals are stored snapshots. They are not recalculated from the
     * child item lists when those lists change.
     */
    @Column(name = "PESO_TOTAL")
    private Double pesoTotal;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA_AUTORIZADA")
    private Pessoa pessoaAutorizada;

    @Column(name = "PRECO_MEDIO_PESO")
    private Double precoMedioPeso;

    @Column(name = "QTDE_TOTAL_ITENS")
    private Double qtdeTotalItens;

    /**
     * A non-persisted raw list like observacaoIntFisco; whatever it holds is lost when the entity
     * is reloaded.
     */
    @Transient
    private List receitasAgronomicas = new ArrayList();

    @ManyToOne
    @JoinColumn(name = "ID_REPRESENTANTE")
    private Representante representante;

    @Column(name = "RESERVAR_ESTOQUE")
    private Short reservarEstoque;

    /**
     * serialForSync and sincronizacao are plain stored data here; no method in this class reads or
     * updates them.
     */
    @Column(name = "SERIAL_FOR_SYNC", length = 255)
    private String serialForSync;

    @ManyToOne
    @JoinColumn(name = "ID_SINCRONIZACAO")
    private Sincronizacao sincronizacao;

    /**
     * situacaoPedAnt and situacaoPedido use separate join columns to the same SituacaoPedidos
     * type. Assigning the current one never copies the previous value into situacaoPedAnt, so a
     * caller wanting that must set both.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PED_ANT")
    private SituacaoPedidos situacaoPedAnt;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDO")
    private SituacaoPedidos situacaoPedido;

    @Column(name = "TIPO_CONSUMIDOR")
    private Short tipoConsumidor;

    @Column(name = "TIPO_DATA_TITULO")
    private Short tipoDataTitulo;

    @Column(name = "TIPO_DESCONTO")
    private Short tipoDesconto;

    @Column(name = "TIPO_DESP_ACESS_INF")
    private Short tipoDespAcessInf;

    /**
     * tipoFrete is an entity reference, while tipoFreteInf is a separate Short column. Changing
     * one leaves the other untouched.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_FRETE")
    private TipoFrete tipoFrete;

    @Column(name = "TIPO_FRETE_INF")
    private Short tipoFreteInf;

    @Column(name = "TIPO_INTERMEDIADOR_COMERCIAL")
    private Short tipoIntermediadorComercial;

    @Column(name = "TIPO_SEGURO_INF")
    private Short tipoSeguroInf;

    @Column(name = "TOTAL_COMISSAO")
    private Double totalComissao;

    @Column(name = "TOTAL_COMPRAS")
    private Double totalCompras;

    /**
     * Transient like the other raw lists: never written, empty after load, and replaceable by null
     * through its setter.
     */
    @Transient
    private List transferencias = new ArrayList();

    @ManyToOne
    @JoinColumn(name = "ID_TRANSPORTADOR")
    private Transportador transportador;

    @ManyToOne
    @JoinColumn(name = "ID_TRANSPORTADOR_REDES")
    private TransportadorRedespacho transportadorRedes;

    @ManyToOne
    @JoinColumn(name = "ID_UF_EMBARQUE")
    private UnidadeFederativa ufEmbarque;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_CLIENTE")
    private UnidadeFatCliente unidadeFatCliente;

    @ManyToOne
    @JoinColumn(name = "ID_UNIFICACAO_PEDIDO")
    private UnificacaoPedido unificacaoPedido;

    /**
     * Three independent Usuario references share the entity type but not columns. Each may be null
     * and must be persistent when set.
     */
    @ManyToOne
    @JoinColumn(name = "ID_USUARIO")
    private Usuario usuario;

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO_CANCELAMENTO")
    private Usuario usuarioCancelamento;

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO_ULT_MOD")
    private Usuario usuarioUltMod;

    /**
     * Monetary values are Double, so sums accumulate binary rounding error; for example, 0.1 + 0.2
     * yields 0.30000000000000004. Comparisons should allow for that.
     */
    @Column(name = "VALOR_BANCO_CREDITO")
    private Double valorBancoCredito;

    @Column(name = "VALOR_DESC_FINANCEIRO")
    private Double valorDescFinanceiro;

    @Column(name = "VALOR_DESCONTO")
    private Double valorDesconto;

    @Column(name = "VALOR_DESCONTO_INF")
    private Double valorDescontoInf;

    @Column(name = "VALOR_DESCONTO_TRIB")
    private Double valorDescontoTrib;

    @Column(name = "VALOR_DESP_ACESSORIA")
    private Double valorDespAcessoria;

    @Column(name = "VALOR_DESP_ACESSORIA_INF")
    private Double valorDespAcessoriaInf;

    @Column(name = "VALOR_FATURADO")
    private Double valorFaturado;

    @Column(name = "VALOR_FRETE")
    private Double valorFrete;

    @Column(name = "VALOR_FRETE_INF")
    private Double valorFreteInf;

    /**
     * The two limit columns are stored as supplied. Nothing here derives valorLimiteDispPosVenda
     * from valorLimiteDispAntesVenda and the order total.
     */
    @Column(name = "VALOR_LIMITE_DISP_ANTES_VENDA")
    private Double valorLimiteDispAntesVenda;

    @Column(name = "VALOR_LIMITE_DISP_POS_VENDA")
    private Double valorLimiteDispPosVenda;

    @Column(name = "VALOR_NAO_FATURADO")
    private Double valorNaoFaturado;

    @Column(name = "VALOR_SEGURO")
    private Double valorSeguro;

    @Column(name = "VALOR_SEGURO_INF")
    private Double valorSeguroInf;

    /**
     * valorTotal, valorTotalBruto and valorTotalComImpostos are separate stored figures. No method
     * in this class links them to each other or to the items.
     */
    @Column(name = "VALOR_TOTAL")
    private Double valorTotal;

    @Column(name = "VALOR_TOTAL_BRUTO")
    private Double valorTotalBruto;

    @Column(name = "VALOR_TOTAL_COM_IMPOSTOS")
    private Double valorTotalComImpostos;

    @Column(name = "VLR_TOTAL_CUSTO")
    private Double vlrTotalCusto;

    @Column(name = "VOLUME_TOTAL")
    private Double volumeTotal;

    /**
     * codigoPedInformado is a second code column, distinct from codigoPedido and from the
     * generated key.
     */
    @Column(name = "CODIGO_PED_INFORMADO")
    private Long codigoPedInformado;

    /**
     * cancelarTitulos and geracaoTituloPedido are free strings up to 255 characters in the
     * generated schema, with no value checks in this class.
     */
    @Column(name = "CANCELAR_TITULOS", length = 255)
    private String cancelarTitulos;

    @Column(name = "GERACAO_TITULO_PEDIDO", length = 255)
    private String geracaoTituloPedido;

    @Column(name = "GERAR_FINANCEIRO_NF_CE")
    private Short gerarFinanceiroNFCe;

    /**
     * Without mappedBy, this entity owns the relationship, and the provider writes ID_PEDIDO in
     * the ItemNotaTerceiros table from this side. Elements need no back reference. orphanRemoval
     * deletes an element's row once it leaves the list.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_PEDIDO")
    private List<ItemNotaTerceiros> itemNotaTerceiros = new ArrayList<>();

    /**
     * NFCeItem rows are linked through ID_PEDIDO by this entity in the same unidirectional way,
     * and removed from the table when dropped from the list.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_PEDIDO")
    private List<NFCeItem> itens = new ArrayList<>();

    /**
     * ItemNotaFiscalPropria rows are owned the same way: membership in this list alone decides
     * their ID_PEDIDO, and removal deletes them.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_PEDIDO")
    private List<ItemNotaFiscalPropria> itensNotaPropria = new ArrayList<>();

    /**
     * Like the other plain references, both unidirectional lookups fetch eagerly and must point to
     * persistent rows when flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_FORNECEDOR")
    private UnidadeFatFornecedor unidadeFatFornecedor;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_VENDAS")
    private ClassificacaoVendas classificacaoVendas;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Pessoa getAgenteLoja() {
        return agenteLoja;
    }

    public void setAgenteLoja(Pessoa agenteLoja) {
        this.agenteLoja = agenteLoja;
    }

    public ArquivamentoDoc getArquivoDoc() {
        return arquivoDoc;
    }

    public void setArquivoDoc(ArquivamentoDoc arquivoDoc) {
        this.arquivoDoc = arquivoDoc;
    }

    public CentroEstoque getCentroEstoqueFat() {
        return centroEstoqueFat;
    }

    public void setCentroEstoqueFat(CentroEstoque centroEstoqueFat) {
        this.centroEstoqueFat = centroEstoqueFat;
    }

    public CentroEstoque getCentroEstoqueReserva() {
        return centroEstoqueReserva;
    }

    public void setCentroEstoqueReserva(CentroEstoque centroEstoqueReserva) {
        this.centroEstoqueReserva = centroEstoqueReserva;
    }

    public Long getCodigoPedido() {
        return codigoPedido;
    }

    public void setCodigoPedido(Long codigoPedido) {
        this.codigoPedido = codigoPedido;
    }

    public String getCondPagMut() {
        return condPagMut;
    }

    public void setCondPagMut(String condPagMut) {
        this.condPagMut = condPagMut;
    }

    public CondicoesPagamento getCondicoesPagamento() {
        return condicoesPagamento;
    }

    public void setCondicoesPagamento(CondicoesPagamento condicoesPagamento) {
        this.condicoesPagamento = condicoesPagamento;
    }

    public CotacaoMoeda getCotacaoMoeda() {
        return cotacaoMoeda;
    }

    public void setCotacaoMoeda(CotacaoMoeda cotacaoMoeda) {
        this.cotacaoMoeda = cotacaoMoeda;
    }

    public CotacaoVendas getCotacaoVendas() {
        return cotacaoVendas;
    }

    public void setCotacaoVendas(CotacaoVendas cotacaoVendas) {
        this.cotacaoVendas = cotacaoVendas;
    }

    public Double getCustoMedioPeso() {
        return custoMedioPeso;
    }

    public void setCustoMedioPeso(Double custoMedioPeso) {
        this.custoMedioPeso = custoMedioPeso;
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

    public Date getDataCancelamento() {
        return dataCancelamento;
    }

    public void setDataCancelamento(Date dataCancelamento) {
        this.dataCancelamento = dataCancelamento;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Date getDataPrevisaoFat() {
        return dataPrevisaoFat;
    }

    public void setDataPrevisaoFat(Date dataPrevisaoFat) {
        this.dataPrevisaoFat = dataPrevisaoFat;
    }

    public Date getDataPrevisaoSaida() {
        return dataPrevisaoSaida;
    }

    public void setDataPrevisaoSaida(Date dataPrevisaoSaida) {
        this.dataPrevisaoSaida = dataPrevisaoSaida;
    }

    public Short getDestacarDesconto() {
        return destacarDesconto;
    }

    public void setDestacarDesconto(Short destacarDesconto) {
        this.destacarDesconto = destacarDesconto;
    }

    public Short getDestacarDespAcessoria() {
        return destacarDespAcessoria;
    }

    public void setDestacarDespAcessoria(Short destacarDespAcessoria) {
        this.destacarDespAcessoria = destacarDespAcessoria;
    }

    public Short getDestacarFrete() {
        return destacarFrete;
    }

    public void setDestacarFrete(Short destacarFrete) {
        this.destacarFrete = destacarFrete;
    }

    public Short getDestacarSeguro() {
        return destacarSeguro;
    }

    public void setDestacarSeguro(Short destacarSeguro) {
        this.destacarSeguro = destacarSeguro;
    }

    public Short getDiasMediosCondPag() {
        return diasMediosCondPag;
    }

    public void setDiasMediosCondPag(Short diasMediosCondPag) {
        this.diasMediosCondPag = diasMediosCondPag;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Endereco getEnderecoEntrega() {
        return enderecoEntrega;
    }

    public void setEnderecoEntrega(Endereco enderecoEntrega) {
        this.enderecoEntrega = enderecoEntrega;
    }

    /**
     * The getter hands out the held list itself, so elements added or removed through it are the
     * changes the provider sees at flush, including orphan deletion.
     */
    public List<Expedicao> getExpedicao() {
        return expedicao;
    }

    public void setExpedicao(List<Expedicao> expedicao) {
        // The field is assigned whatever ColecaoPersistente.repor returns for the held list and
        // the incoming one, rather than simply taking the argument. Other code must keep calling
        // this setter instead of writing the field, so collections with orphan removal keep going
        // through that path.
        this.expedicao = ColecaoPersistente.repor(this.expedicao, expedicao);
    }

    public java.math.BigInteger getIdPedidoMobile() {
        return idPedidoMobile;
    }

    public void setIdPedidoMobile(java.math.BigInteger idPedidoMobile) {
        this.idPedidoMobile = idPedidoMobile;
    }

    public Short getIndicadorPresencaConsumidor() {
        return indicadorPresencaConsumidor;
    }

    public void setIndicadorPresencaConsumidor(Short indicadorPresencaConsumidor) {
        this.indicadorPresencaConsumidor = indicadorPresencaConsumidor;
    }

    public Pessoa getIndicante() {
        return indicante;
    }

    public void setIndicante(Pessoa indicante) {
        this.indicante = indicante;
    }

    public List<InfPagamentoPedido> getInfPagamentoPedido() {
        return infPagamentoPedido;
    }

    public void setInfPagamentoPedido(List<InfPagamentoPedido> infPagamentoPedido) {
        // Same path through ColecaoPersistente.repor as setExpedicao, applied to the payment list.
        this.infPagamentoPedido = ColecaoPersistente.repor(this.infPagamentoPedido, infPagamentoPedido);
    }

    public Short getInformarLocalEntrega() {
        return informarLocalEntrega;
    }

    public void setInformarLocalEntrega(Short informarLocalEntrega) {
        this.informarLocalEntrega = informarLocalEntrega;
    }

    public IntermediadorComercial getIntermediadorComercial() {
        return intermediadorComercial;
    }

    public void setIntermediadorComercial(IntermediadorComercial intermediadorComercial) {
        this.intermediadorComercial = intermediadorComercial;
    }

    public List<ItemPedido> getItemPedido() {
        return itensPedido;
    }

    public void setItemPedido(List<ItemPedido> itemPedido) {
        // The argument is named itemPedido, but the result is stored in itensPedido, the mapped
        // field.
        this.itensPedido = ColecaoPersistente.repor(this.itensPedido, itemPedido);
    }

    public LiberacaoPedidoPed getLiberacaoPedidoPed() {
        return liberacaoPedidoPed;
    }

    public void setLiberacaoPedidoPed(LiberacaoPedidoPed liberacaoPedidoPed) {
        this.liberacaoPedidoPed = liberacaoPedidoPed;
    }

    public Double getLimiteCredito() {
        return limiteCredito;
    }

    public void setLimiteCredito(Double limiteCredito) {
        this.limiteCredito = limiteCredito;
    }

    public String getLocalEmbarque() {
        return localEmbarque;
    }

    public void setLocalEmbarque(String localEmbarque) {
        this.localEmbarque = localEmbarque;
    }

    public List<LogPedido> getLogsPedido() {
        return logsPedido;
    }

    public void setLogsPedido(List<LogPedido> logsPedido) {
        // Log entries are replaced through repor as well. Entries absent from the stored result
        // become orphans and are deleted on flush.
        this.logsPedido = ColecaoPersistente.repor(this.logsPedido, logsPedido);
    }

    public MeioPagamento getMeioPagamento() {
        return meioPagamento;
    }

    public void setMeioPagamento(MeioPagamento meioPagamento) {
        this.meioPagamento = meioPagamento;
    }

    public Short getModoReservaEstoque() {
        return modoReservaEstoque;
    }

    public void setModoReservaEstoque(Short modoReservaEstoque) {
        this.modoReservaEstoque = modoReservaEstoque;
    }

    public Moeda getMoeda() {
        return moeda;
    }

    public void setMoeda(Moeda moeda) {
        this.moeda = moeda;
    }

    public String getMotivoCancelamento() {
        return motivoCancelamento;
    }

    public void setMotivoCancelamento(String motivoCancelamento) {
        this.motivoCancelamento = motivoCancelamento;
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public List<NecessidadeCompra> getNecessidadesCompra() {
        return necessidadesCompra;
    }

    public void setNecessidadesCompra(List<NecessidadeCompra> necessidadesCompra) {
        this.necessidadesCompra = ColecaoPersistente.repor(this.necessidadesCompra, necessidadesCompra);
    }

    public NFCeControleCaixa getNfceControleCaixa() {
        return nfceControleCaixa;
    }

    public void setNfceControleCaixa(NFCeControleCaixa nfceControleCaixa) {
        this.nfceControleCaixa = nfceControleCaixa;
    }

    public String getNotaEmpenho() {
        return notaEmpenho;
    }

    public void setNotaEmpenho(String notaEmpenho) {
        this.notaEmpenho = notaEmpenho;
    }

    public List<DocumentosRefNFPropriaPed> getNotasPropriasReferenciadas() {
        return notasPropriasReferenciadas;
    }

    public void setNotasPropriasReferenciadas(List<DocumentosRefNFPropriaPed> notasPropriasReferenciadas) {
        this.notasPropriasReferenciadas = ColecaoPersistente.repor(this.notasPropriasReferenciadas, notasPropriasReferenciadas);
    }

    public String getNrContrato() {
        return nrContrato;
    }

    public void setNrContrato(String nrContrato) {
        this.nrContrato = nrContrato;
    }

    public String getNrPedidoCliente() {
        return nrPedidoCliente;
    }

    public void setNrPedidoCliente(String nrPedidoCliente) {
        this.nrPedidoCliente = nrPedidoCliente;
    }

    public Integer getNrSequencialPedido() {
        return nrSequencialPedido;
    }

    public void setNrSequencialPedido(Integer nrSequencialPedido) {
        this.nrSequencialPedido = nrSequencialPedido;
    }

    public Integer getNrTotalItens() {
        return nrTotalItens;
    }

    public void setNrTotalItens(Integer nrTotalItens) {
        this.nrTotalItens = nrTotalItens;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public List getObservacaoIntFisco() {
        return observacaoIntFisco;
    }

    public void setObservacaoIntFisco(List observacaoIntFisco) {
        // The transient list is stored as given, with no copy and no null check. The caller's list
        // becomes the entity's list, and later changes on either side show on both.
        this.observacaoIntFisco = observacaoIntFisco;
    }

    public String getObservacaoSistema() {
        return observacaoSistema;
    }

    public void setObservacaoSistema(String observacaoSistema) {
        this.observacaoSistema = observacaoSistema;
    }

    public String getObservacaoUsoInterno() {
        return observacaoUsoInterno;
    }

    public void setObservacaoUsoInterno(String observacaoUsoInterno) {
        this.observacaoUsoInterno = observacaoUsoInterno;
    }

    public List<ObservacaoPedidoFaturamento> getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(List<ObservacaoPedidoFaturamento> observacoes) {
        this.observacoes = ColecaoPersistente.repor(this.observacoes, observacoes);
    }

    public Pedido getPedidoBonificacaoBrinde() {
        return pedidoBonificacaoBrinde;
    }

    public void setPedidoBonificacaoBrinde(Pedido pedidoBonificacaoBrinde) {
        this.pedidoBonificacaoBrinde = pedidoBonificacaoBrinde;
    }

    public Pedido getPedidoPai() {
        return pedidoPai;
    }

    public void setPedidoPai(Pedido pedidoPai) {
        this.pedidoPai = pedidoPai;
    }

    public Double getPercComissao() {
        return percComissao;
    }

    public void setPercComissao(Double percComissao) {
        this.percComissao = percComissao;
    }

    public Double getPercDescFinanceiro() {
        return percDescFinanceiro;
    }

    public void setPercDescFinanceiro(Double percDescFinanceiro) {
        this.percDescFinanceiro = percDescFinanceiro;
    }

    public Double getPercDesconto() {
        return percDesconto;
    }

    public void setPercDesconto(Double percDesconto) {
        this.percDesconto = percDesconto;
    }

    public Double getPercDescontoInf() {
        return percDescontoInf;
    }

    public void setPercDescontoInf(Double percDescontoInf) {
        this.percDescontoInf = percDescontoInf;
    }

    public Double getPercDescontoTrib() {
        return percDescontoTrib;
    }

    public void setPercDescontoTrib(Double percDescontoTrib) {
        this.percDescontoTrib = percDescontoTrib;
    }

    public Double getPercDespAcessoria() {
        return percDespAcessoria;
    }

    public void setPercDespAcessoria(Double percDespAcessoria) {
        this.percDespAcessoria = percDespAcessoria;
    }

    public Double getPercDespAcessoriaInf() {
        return percDespAcessoriaInf;
    }

    public void setPercDespAcessoriaInf(Double percDespAcessoriaInf) {
        this.percDespAcessoriaInf = percDespAcessoriaInf;
    }

    public Double getPercFrete() {
        return percFrete;
    }

    public void setPercFrete(Double percFrete) {
        this.percFrete = percFrete;
    }

    public Double getPercFreteInf() {
        return percFreteInf;
    }

    public void setPercFreteInf(Double percFreteInf) {
        this.percFreteInf = percFreteInf;
    }

    public Double getPercSeguro() {
        return percSeguro;
    }

    public void setPercSeguro(Double percSeguro) {
        this.percSeguro = percSeguro;
    }

    public Double getPercSeguroInf() {
        return percSeguroInf;
    }

    public void setPercSeguroInf(Double percSeguroInf) {
        this.percSeguroInf = percSeguroInf;
    }

    public Double getPesoTotal() {
        return pesoTotal;
    }

    public void setPesoTotal(Double pesoTotal) {
        this.pesoTotal = pesoTotal;
    }

    public Pessoa getPessoaAutorizada() {
        return pessoaAutorizada;
    }

    public void setPessoaAutorizada(Pessoa pessoaAutorizada) {
        this.pessoaAutorizada = pessoaAutorizada;
    }

    public Double getPrecoMedioPeso() {
        return precoMedioPeso;
    }

    public void setPrecoMedioPeso(Double precoMedioPeso) {
        this.precoMedioPeso = precoMedioPeso;
    }

    public Double getQtdeTotalItens() {
        return qtdeTotalItens;
    }

    public void setQtdeTotalItens(Double qtdeTotalItens) {
        this.qtdeTotalItens = qtdeTotalItens;
    }

    public List getReceitasAgronomicas() {
        return receitasAgronomicas;
    }

    public void setReceitasAgronomicas(List receitasAgronomicas) {
        // Plain assignment as with the other transient lists; passing null makes
        // getReceitasAgronomicas return null.
        this.receitasAgronomicas = receitasAgronomicas;
    }

    public Representante getRepresentante() {
        return representante;
    }

    public void setRepresentante(Representante representante) {
        this.representante = representante;
    }

    public Short getReservarEstoque() {
        return reservarEstoque;
    }

    public void setReservarEstoque(Short reservarEstoque) {
        this.reservarEstoque = reservarEstoque;
    }

    public String getSerialForSync() {
        return serialForSync;
    }

    public void setSerialForSync(String serialForSync) {
        this.serialForSync = serialForSync;
    }

    public Sincronizacao getSincronizacao() {
        return sincronizacao;
    }

    public void setSincronizacao(Sincronizacao sincronizacao) {
        this.sincronizacao = sincronizacao;
    }

    public SituacaoPedidos getSituacaoPedAnt() {
        return situacaoPedAnt;
    }

    public void setSituacaoPedAnt(SituacaoPedidos situacaoPedAnt) {
        this.situacaoPedAnt = situacaoPedAnt;
    }

    public SituacaoPedidos getSituacaoPedido() {
        return situacaoPedido;
    }

    public void setSituacaoPedido(SituacaoPedidos situacaoPedido) {
        this.situacaoPedido = situacaoPedido;
    }

    public Short getTipoConsumidor() {
        return tipoConsumidor;
    }

    public void setTipoConsumidor(Short tipoConsumidor) {
        this.tipoConsumidor = tipoConsumidor;
    }

    public Short getTipoDataTitulo() {
        return tipoDataTitulo;
    }

    public void setTipoDataTitulo(Short tipoDataTitulo) {
        this.tipoDataTitulo = tipoDataTitulo;
    }

    public Short getTipoDesconto() {
        return tipoDesconto;
    }

    public void setTipoDesconto(Short tipoDesconto) {
        this.tipoDesconto = tipoDesconto;
    }

    public Short getTipoDespAcessInf() {
        return tipoDespAcessInf;
    }

    public void setTipoDespAcessInf(Short tipoDespAcessInf) {
        this.tipoDespAcessInf = tipoDespAcessInf;
    }

    public TipoFrete getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(TipoFrete tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public Short getTipoFreteInf() {
        return tipoFreteInf;
    }

    public void setTipoFreteInf(Short tipoFreteInf) {
        this.tipoFreteInf = tipoFreteInf;
    }

    public Short getTipoIntermediadorComercial() {
        return tipoIntermediadorComercial;
    }

    public void setTipoIntermediadorComercial(Short tipoIntermediadorComercial) {
        this.tipoIntermediadorComercial = tipoIntermediadorComercial;
    }

    public Short getTipoSeguroInf() {
        return tipoSeguroInf;
    }

    public void setTipoSeguroInf(Short tipoSeguroInf) {
        this.tipoSeguroInf = tipoSeguroInf;
    }

    public Double getTotalComissao() {
        return totalComissao;
    }

    public void setTotalComissao(Double totalComissao) {
        this.totalComissao = totalComissao;
    }

    public Double getTotalCompras() {
        return totalCompras;
    }

    public void setTotalCompras(Double totalCompras) {
        this.totalCompras = totalCompras;
    }

    public List getTransferencias() {
        return transferencias;
    }

    public void setTransferencias(List transferencias) {
        // Stored directly like the other transient lists, so null is kept as is.
        this.transferencias = transferencias;
    }

    public Transportador getTransportador() {
        return transportador;
    }

    public void setTransportador(Transportador transportador) {
        this.transportador = transportador;
    }

    public TransportadorRedespacho getTransportadorRedes() {
        return transportadorRedes;
    }

    public void setTransportadorRedes(TransportadorRedespacho transportadorRedes) {
        this.transportadorRedes = transportadorRedes;
    }

    public UnidadeFederativa getUfEmbarque() {
        return ufEmbarque;
    }

    public void setUfEmbarque(UnidadeFederativa ufEmbarque) {
        this.ufEmbarque = ufEmbarque;
    }

    public UnidadeFatCliente getUnidadeFatCliente() {
        return unidadeFatCliente;
    }

    public void setUnidadeFatCliente(UnidadeFatCliente unidadeFatCliente) {
        this.unidadeFatCliente = unidadeFatCliente;
    }

    public UnificacaoPedido getUnificacaoPedido() {
        return unificacaoPedido;
    }

    public void setUnificacaoPedido(UnificacaoPedido unificacaoPedido) {
        this.unificacaoPedido = unificacaoPedido;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public Usuario getUsuarioCancelamento() {
        return usuarioCancelamento;
    }

    public void setUsuarioCancelamento(Usuario usuarioCancelamento) {
        this.usuarioCancelamento = usuarioCancelamento;
    }

    public Usuario getUsuarioUltMod() {
        return usuarioUltMod;
    }

    public void setUsuarioUltMod(Usuario usuarioUltMod) {
        this.usuarioUltMod = usuarioUltMod;
    }

    public Double getValorBancoCredito() {
        return valorBancoCredito;
    }

    public void setValorBancoCredito(Double valorBancoCredito) {
        this.valorBancoCredito = valorBancoCredito;
    }

    public Double getValorDescFinanceiro() {
        return valorDescFinanceiro;
    }

    public void setValorDescFinanceiro(Double valorDescFinanceiro) {
        this.valorDescFinanceiro = valorDescFinanceiro;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorDescontoInf() {
        return valorDescontoInf;
    }

    public void setValorDescontoInf(Double valorDescontoInf) {
        this.valorDescontoInf = valorDescontoInf;
    }

    public Double getValorDescontoTrib() {
        return valorDescontoTrib;
    }

    public void setValorDescontoTrib(Double valorDescontoTrib) {
        this.valorDescontoTrib = valorDescontoTrib;
    }

    public Double getValorDespAcessoria() {
        return valorDespAcessoria;
    }

    public void setValorDespAcessoria(Double valorDespAcessoria) {
        this.valorDespAcessoria = valorDespAcessoria;
    }

    public Double getValorDespAcessoriaInf() {
        return valorDespAcessoriaInf;
    }

    public void setValorDespAcessoriaInf(Double valorDespAcessoriaInf) {
        this.valorDespAcessoriaInf = valorDespAcessoriaInf;
    }

    public Double getValorFaturado() {
        return valorFaturado;
    }

    public void setValorFaturado(Double valorFaturado) {
        this.valorFaturado = valorFaturado;
    }

    public Double getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(Double valorFrete) {
        this.valorFrete = valorFrete;
    }

    public Double getValorFreteInf() {
        return valorFreteInf;
    }

    public void setValorFreteInf(Double valorFreteInf) {
        this.valorFreteInf = valorFreteInf;
    }

    public Double getValorLimiteDispAntesVenda() {
        return valorLimiteDispAntesVenda;
    }

    public void setValorLimiteDispAntesVenda(Double valorLimiteDispAntesVenda) {
        this.valorLimiteDispAntesVenda = valorLimiteDispAntesVenda;
    }

    public Double getValorLimiteDispPosVenda() {
        return valorLimiteDispPosVenda;
    }

    public void setValorLimiteDispPosVenda(Double valorLimiteDispPosVenda) {
        this.valorLimiteDispPosVenda = valorLimiteDispPosVenda;
    }

    public Double getValorNaoFaturado() {
        return valorNaoFaturado;
    }

    public void setValorNaoFaturado(Double valorNaoFaturado) {
        this.valorNaoFaturado = valorNaoFaturado;
    }

    public Double getValorSeguro() {
        return valorSeguro;
    }

    public void setValorSeguro(Double valorSeguro) {
        this.valorSeguro = valorSeguro;
    }

    public Double getValorSeguroInf() {
        return valorSeguroInf;
    }

    public void setValorSeguroInf(Double valorSeguroInf) {
        this.valorSeguroInf = valorSeguroInf;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Double getValorTotalBruto() {
        return valorTotalBruto;
    }

    public void setValorTotalBruto(Double valorTotalBruto) {
        this.valorTotalBruto = valorTotalBruto;
    }

    public Double getValorTotalComImpostos() {
        return valorTotalComImpostos;
    }

    public void setValorTotalComImpostos(Double valorTotalComImpostos) {
        this.valorTotalComImpostos = valorTotalComImpostos;
    }

    public Double getVlrTotalCusto() {
        return vlrTotalCusto;
    }

    public void setVlrTotalCusto(Double vlrTotalCusto) {
        this.vlrTotalCusto = vlrTotalCusto;
    }

    public Double getVolumeTotal() {
        return volumeTotal;
    }

    public void setVolumeTotal(Double volumeTotal) {
        this.volumeTotal = volumeTotal;
    }

    public Long getCodigoPedInformado() {
        return codigoPedInformado;
    }

    public void setCodigoPedInformado(Long codigoPedInformado) {
        this.codigoPedInformado = codigoPedInformado;
    }

    public String getCancelarTitulos() {
        return cancelarTitulos;
    }

    public void setCancelarTitulos(String cancelarTitulos) {
        this.cancelarTitulos = cancelarTitulos;
    }

    public String getGeracaoTituloPedido() {
        return geracaoTituloPedido;
    }

    public void setGeracaoTituloPedido(String geracaoTituloPedido) {
        this.geracaoTituloPedido = geracaoTituloPedido;
    }

    public Short getGerarFinanceiroNFCe() {
        return gerarFinanceiroNFCe;
    }

    public void setGerarFinanceiroNFCe(Short gerarFinanceiroNFCe) {
        this.gerarFinanceiroNFCe = gerarFinanceiroNFCe;
    }

    public List<ItemNotaTerceiros> getItemNotaTerceiros() {
        return itemNotaTerceiros;
    }

    public void setItemNotaTerceiros(List<ItemNotaTerceiros> itemNotaTerceiros) {
        // Goes through repor like the mappedBy collections. This list is unidirectional, though,
        // so membership alone decides which rows carry this order's ID_PEDIDO.
        this.itemNotaTerceiros = ColecaoPersistente.repor(this.itemNotaTerceiros, itemNotaTerceiros);
    }

    public List<NFCeItem> getItens() {
        return itens;
    }

    public void setItens(List<NFCeItem> itens) {
        // The NFCeItem list is replaced through repor; items missing from the result lose their
        // link and are deleted on flush.
        this.itens = ColecaoPersistente.repor(this.itens, itens);
    }

    public List<ItemNotaFiscalPropria> getItensNotaPropria() {
        return itensNotaPropria;
    }

    public void setItensNotaPropria(List<ItemNotaFiscalPropria> itensNotaPropria) {
        // Same repor path for the owned ItemNotaFiscalPropria list.
        this.itensNotaPropria = ColecaoPersistente.repor(this.itensNotaPropria, itensNotaPropria);
    }

    public UnidadeFatFornecedor getUnidadeFatFornecedor() {
        return unidadeFatFornecedor;
    }

    public void setUnidadeFatFornecedor(UnidadeFatFornecedor unidadeFatFornecedor) {
        this.unidadeFatFornecedor = unidadeFatFornecedor;
    }

    public ClassificacaoVendas getClassificacaoVendas() {
        return classificacaoVendas;
    }

    public void setClassificacaoVendas(ClassificacaoVendas classificacaoVendas) {
        this.classificacaoVendas = classificacaoVendas;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference is always equal. This also covers two unsaved instances, whose null keys
        // would otherwise make them unequal to everything.
        if (this == other) {
            return true;
        }
        // instanceof returns false for null and for unrelated types, but accepts subclasses of
        // Pedido.
        if (!(other instanceof Pedido)) {
            return false;
        }
        // Only a non-null key can make two instances equal. For example, two orders with
        // identificador 7 are equal, and two new orders with null keys are not. The other side's
        // key is read through its getter, so a subclass that overrides getIdentificador still
        // supplies its value.
        return identificador != null && identificador.equals(((Pedido) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before a key exists the hash is the identity hash. It switches to the key's hash once
        // identificador is set, so an instance placed in a HashSet before persisting is found
        // afterwards only by the new hash value. Two instances equal by key, for example both 7,
        // always share Long.valueOf(7).hashCode().
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns only the key as text, for example "42", and the four-character string "null" for
        // an instance that has no key yet.
        return String.valueOf(identificador);
    }
}
