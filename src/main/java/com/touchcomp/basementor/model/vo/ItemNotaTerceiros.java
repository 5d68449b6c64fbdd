/*
 * Maps one row of ITEM_NOTA_TERCEIROS: an item of a NotaFiscalTerceiros linked to a product, tax
 * settings, accounts and cost and stock centres, together with Short flags, percentages and
 * amounts. Three child lists (grade, lancCtoEntrada, ticketEntradaItemNota) are owned by the child
 * side through mappedBy. One list (lancCtoGerSaida) is owned here through a join column, and a
 * livro fiscal record is cascaded through a many-to-one. All four lists and that record follow
 * this item's persist, merge and remove. No amount is derived in the class; callers set each value
 * and JPA stores it. Equality and hashing rest only on the sequence key.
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ITEM_NOTA_TERCEIROS")
public class ItemNotaTerceiros implements Serializable {

    /**
     * One sequence value per insert (allocationSize 1); identificador stays null until the
     * provider persists the item.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_NOTA_TERCEIROS")
    @SequenceGenerator(name = "GEN_ITEM_NOTA_TERCEIROS", sequenceName = "GEN_ITEM_NOTA_TERCEIROS", allocationSize = 1)
    @Column(name = "ID_ITEM_NOTA_TERCEIROS")
    private Long identificador;

    /**
     * This and the other many-to-one links use JPA's default eager fetch, so loading one item
     * pulls in each referenced record. None is marked optional=false, so any of them may be null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

    /**
     * Stored as given; nothing in this class applies fatorConversao to quantidadeTotal or
     * valorUnitario.
     */
    @Column(name = "FATOR_CONVERSAO")
    private Double fatorConversao;

    /**
     * mappedBy means the GradeItemNotaTerceiros side owns the foreign key: a child added here must
     * also have its itemNotaTerceiros field set to this item, or the link column is not written.
     * Cascade ALL saves and deletes children with this item. orphanRemoval deletes a child's row
     * once it is dropped from the list.
     */
    @OneToMany(mappedBy = "itemNotaTerceiros", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GradeItemNotaTerceiros> grade = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO")
    private NaturezaOperacao naturezaOperacao;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_TERCEIROS")
    private NotaFiscalTerceiros notaFiscalTerceiros;

    /**
     * percDesconto and valorDesconto are separate columns; neither is computed from the other
     * here, and likewise for the frete, seguro, despesa acessória and valor agregado pairs below.
     */
    @Column(name = "PERC_DESCONTO")
    private Double percDesconto;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    @Column(name = "VALOR_UNITARIO")
    private Double valorUnitario;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    @ManyToOne
    @JoinColumn(name = "ID_CEST")
    private Cest cest;

    @ManyToOne
    @JoinColumn(name = "ID_CODIGO_TRIBUTACAO_DIA")
    private CodigoTributacaoDia codigoTributacaoDia;

    /**
     * The Short columns here and below carry codes whose meanings are set by the code that reads
     * them; this class never interprets or range-checks them.
     */
    @Column(name = "DESATIVAR_MOVIMENTO")
    private Short desativarMovimento;

    @Column(name = "DESCONTO_ITEM")
    private Short descontoItem;

    /**
     * length 255 only affects schema generation or validation; a longer String is not cut or
     * rejected in Java, so the database decides what happens.
     */
    @Column(name = "DESCRICAO_COMPLEMENTAR", length = 255)
    private String descricaoComplementar;

    @Column(name = "DESP_ACESS_ITEM")
    private Short despAcessItem;

    @Column(name = "FRETE_ITEM")
    private Short freteItem;

    @Column(name = "GERAR_FINANCEIRO")
    private Short gerarFinanceiro;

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

    @Column(name = "INF_VR_CUSTO_MANUAL")
    private Short infVrCustoManual;

    @Column(name = "INFORMAR_VALOR_AGREGADO")
    private Short informarValorAgregado;

    @Column(name = "ISS_RETIDO")
    private Short issRetido;

    /**
     * The cascade is on a many-to-one, so removing this item also removes the referenced
     * ItemNotaLivroFiscal, and saving this item saves that record first.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_ITEM_NOTA_LIVRO_FISCAL")
    private ItemNotaLivroFiscal itemNotaLivroFiscal;

    /**
     * Despite its name, this link points at an ItemNotaFiscalPropria through the
     * ID_ITEM_NOTA_TERCEIRO column.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA_TERCEIRO")
    private ItemNotaFiscalPropria itemNotaTerceiro;

    /**
     * Owned by the child's itemNotaTerceiros field; cascade and orphan rules are the same as for
     * grade.
     */
    @OneToMany(mappedBy = "itemNotaTerceiros", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<LancCtoItemNota> lancCtoEntrada = new ArrayList<>();

    /**
     * With no mappedBy, this side owns the ID_ITEM_NOTA_TERCEIROS column in the child table. The
     * provider writes that column for each element in the list, and orphanRemoval deletes rows
     * dropped from it.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_ITEM_NOTA_TERCEIROS")
    private List<LancCtoSaidaItemNota> lancCtoGerSaida = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_MODALIDADE_ICMS")
    private ModalidadeIcms modalidadeIcms;

    @ManyToOne
    @JoinColumn(name = "ID_MODALIDADE_ICMS_ST")
    private ModalidadeIcmsSt modalidadeIcmsSt;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL")
    private ModeloFiscal modeloFiscal;

    @Column(name = "MODO_ARREDONDAMENTO")
    private Short modoArredondamento;

    @Column(name = "MOVIMENTACAO_FISICA")
    private Short movimentacaoFisica;

    @Column(name = "NAO_CALCULAR_ICMS")
    private Short naoCalcularIcms;

    @Column(name = "NAO_CALCULAR_IPI")
    private Short naoCalcularIpi;

    @Column(name = "NAO_CALCULAR_PIS_COFINS")
    private Short naoCalcularPisCofins;

    @Column(name = "NAO_RATEAR_FRETE_CTRC")
    private Short naoRatearFreteCtrc;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_BC_CREDITO")
    private NaturezaBCCredito naturezaBCCredito;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_RENDIMENTO")
    private ReinfNaturezaRendimento naturezaRendimento;

    @ManyToOne
    @JoinColumn(name = "ID_NCM")
    private Ncm ncm;

    @Column(name = "NUMERO_ITEM")
    private Integer numeroItem;

    @Column(name = "PERC_DESP_ACESSORIA")
    private Double percDespAcessoria;

    @Column(name = "PERC_FRETE")
    private Double percFrete;

    @Column(name = "PERC_SEGURO")
    private Double percSeguro;

    @Column(name = "PERC_VALOR_AGREGADO")
    private Double percValorAgregado;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_CRED")
    private PlanoConta planoContaCred;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_DEB")
    private PlanoConta planoContaDeb;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL")
    private PlanoContaGerencial planoContaGerencial;

    @Column(name = "QUANTIDADE_TOTAL")
    private Double quantidadeTotal;

    /**
     * The target type RelacionamentoPessoaItemNotaTerceiros is referenced many-to-one; it is not
     * cascaded, so it must already be persisted before this item is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RELACIONAMENTO_PESSOA")
    private RelacionamentoPessoaItemNotaTerceiros relacionamentoPessoa;

    @Column(name = "SEGURO_ITEM")
    private Short seguroItem;

    /**
     * Here the child's back-reference field is named itemNota, not itemNotaTerceiros; a new
     * element must point to this item through that field for its link to be stored.
     */
    @OneToMany(mappedBy = "itemNota", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<TicketEntradaItemNota> ticketEntradaItemNota = new ArrayList<>();

    /**
     * tipoDesconto and the three tipo fields below start at 1 on a new instance, so an item saved
     * without setting them stores 1 rather than null.
     */
    @Column(name = "TIPO_DESCONTO")
    private Short tipoDesconto = 1;

    @Column(name = "TIPO_DESP_ACESSORIA")
    private Short tipoDespAcessoria = 1;

    @Column(name = "TIPO_FRETE")
    private Short tipoFrete = 1;

    @Column(name = "TIPO_SEGURO")
    private Short tipoSeguro = 1;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_SERVICO")
    private ReinfTipoServico tipoServico;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_MEDIDA")
    private UnidadeMedida unidadeMedida;

    /**
     * Stored as a free String next to the unidadeMedida entity; nothing here checks that the two
     * agree.
     */
    @Column(name = "UNIDADE_MEDIDA_XML", length = 255)
    private String unidadeMedidaXML;

    @Column(name = "VALOR_AGREGADO")
    private Double valorAgregado;

    @Column(name = "VALOR_DESCONTO")
    private Double valorDesconto;

    @Column(name = "VALOR_DESP_ACESSORIA")
    private Double valorDespAcessoria;

    @Column(name = "VALOR_FRETE")
    private Double valorFrete;

    @Column(name = "VR_FRETE_CTRC")
    private Double vrFreteCtrc;

    /**
     * vrProduto and vrServico start at 0.0 rather than null, so a new item reads as zero for these
     * until set; the other Double amounts start as null.
     */
    @Column(name = "VR_PRODUTO")
    private Double vrProduto = 0.0;

    @Column(name = "VR_SEGURO")
    private Double vrSeguro;

    @Column(name = "VR_SERVICO")
    private Double vrServico = 0.0;

    /**
     * A primitive double, unlike the other amounts: it defaults to 0.0 and can never hold null, so
     * a null passed to a Double-based caller cannot reach it.
     */
    @Column(name = "ABATIMENTO_SUFRAMA")
    private double abatimentoSuframa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public Double getFatorConversao() {
        return fatorConversao;
    }

    public void setFatorConversao(Double fatorConversao) {
        this.fatorConversao = fatorConversao;
    }

    /**
     * Returns the live mapped list, not a copy; adding or removing elements through it changes
     * what is saved, and with orphanRemoval a removed element is deleted on flush.
     */
    public List<GradeItemNotaTerceiros> getGrade() {
        return grade;
    }

    /**
     * The incoming list is passed, together with the current one, to ColecaoPersistente.repor
     * rather than assigned directly; the field then holds whatever that call returns.
     */
    public void setGrade(List<GradeItemNotaTerceiros> grade) {
        this.grade = ColecaoPersistente.repor(this.grade, grade);
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public NotaFiscalTerceiros getNotaFiscalTerceiros() {
        return notaFiscalTerceiros;
    }

    public void setNotaFiscalTerceiros(NotaFiscalTerceiros notaFiscalTerceiros) {
        this.notaFiscalTerceiros = notaFiscalTerceiros;
    }

    public Double getPercDesconto() {
        return percDesconto;
    }

    public void setPercDesconto(Double percDesconto) {
        this.percDesconto = percDesconto;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    public Cest getCest() {
        return cest;
    }

    public void setCest(Cest cest) {
        this.cest = cest;
    }

    public CodigoTributacaoDia getCodigoTributacaoDia() {
        return codigoTributacaoDia;
    }

    public void setCodigoTributacaoDia(CodigoTributacaoDia codigoTributacaoDia) {
        this.codigoTributacaoDia = codigoTributacaoDia;
    }

    public Short getDesativarMovimento() {
        return desativarMovimento;
    }

    public void setDesativarMovimento(Short desativarMovimento) {
        this.desativarMovimento = desativarMovimento;
    }

    public Short getDescontoItem() {
        return descontoItem;
    }

    public void setDescontoItem(Short descontoItem) {
        this.descontoItem = descontoItem;
    }

    public String getDescricaoComplementar() {
        return descricaoComplementar;
    }

    public void setDescricaoComplementar(String descricaoComplementar) {
        this.descricaoComplementar = descricaoComplementar;
    }

    public Short getDespAcessItem() {
        return despAcessItem;
    }

    public void setDespAcessItem(Short despAcessItem) {
        this.despAcessItem = despAcessItem;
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

    public Short getInfVrCustoManual() {
        return infVrCustoManual;
    }

    public void setInfVrCustoManual(Short infVrCustoManual) {
        this.infVrCustoManual = infVrCustoManual;
    }

    public Short getInformarValorAgregado() {
        return informarValorAgregado;
    }

    public void setInformarValorAgregado(Short informarValorAgregado) {
        this.informarValorAgregado = informarValorAgregado;
    }

    public Short getIssRetido() {
        return issRetido;
    }

    public void setIssRetido(Short issRetido) {
        this.issRetido = issRetido;
    }

    public ItemNotaLivroFiscal getItemNotaLivroFiscal() {
        return itemNotaLivroFiscal;
    }

    /**
     * Because of the cascade on this link, a record set here is saved with this item, and one
     * replaced here is not deleted by that cascade alone.
     */
    public void setItemNotaLivroFiscal(ItemNotaLivroFiscal itemNotaLivroFiscal) {
        this.itemNotaLivroFiscal = itemNotaLivroFiscal;
    }

    public ItemNotaFiscalPropria getItemNotaTerceiro() {
        return itemNotaTerceiro;
    }

    public void setItemNotaTerceiro(ItemNotaFiscalPropria itemNotaTerceiro) {
        this.itemNotaTerceiro = itemNotaTerceiro;
    }

    public List<LancCtoItemNota> getLancCtoEntrada() {
        return lancCtoEntrada;
    }

    /**
     * Goes through ColecaoPersistente.repor like setGrade; the elements still need their
     * itemNotaTerceiros back-reference set for the link to be stored.
     */
    public void setLancCtoEntrada(List<LancCtoItemNota> lancCtoEntrada) {
        this.lancCtoEntrada = ColecaoPersistente.repor(this.lancCtoEntrada, lancCtoEntrada);
    }

    public List<LancCtoSaidaItemNota> getLancCtoGerSaida() {
        return lancCtoGerSaida;
    }

    /**
     * Also routed through ColecaoPersistente.repor; since this side owns the join column, no
     * back-reference on the elements is needed.
     */
    public void setLancCtoGerSaida(List<LancCtoSaidaItemNota> lancCtoGerSaida) {
        this.lancCtoGerSaida = ColecaoPersistente.repor(this.lancCtoGerSaida, lancCtoGerSaida);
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

    public Short getModoArredondamento() {
        return modoArredondamento;
    }

    public void setModoArredondamento(Short modoArredondamento) {
        this.modoArredondamento = modoArredondamento;
    }

    public Short getMovimentacaoFisica() {
        return movimentacaoFisica;
    }

    public void setMovimentacaoFisica(Short movimentacaoFisica) {
        this.movimentacaoFisica = movimentacaoFisica;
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

    public Short getNaoRatearFreteCtrc() {
        return naoRatearFreteCtrc;
    }

    public void setNaoRatearFreteCtrc(Short naoRatearFreteCtrc) {
        this.naoRatearFreteCtrc = naoRatearFreteCtrc;
    }

    public NaturezaBCCredito getNaturezaBCCredito() {
        return naturezaBCCredito;
    }

    public void setNaturezaBCCredito(NaturezaBCCredito naturezaBCCredito) {
        this.naturezaBCCredito = naturezaBCCredito;
    }

    public ReinfNaturezaRendimento getNaturezaRendimento() {
        return naturezaRendimento;
    }

    public void setNaturezaRendimento(ReinfNaturezaRendimento naturezaRendimento) {
        this.naturezaRendimento = naturezaRendimento;
    }

    public Ncm getNcm() {
        return ncm;
    }

    public void setNcm(Ncm ncm) {
        this.ncm = ncm;
    }

    public Integer getNumeroItem() {
        return numeroItem;
    }

    public void setNumeroItem(Integer numeroItem) {
        this.numeroItem = numeroItem;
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

    public Double getPercSeguro() {
        return percSeguro;
    }

    public void setPercSeguro(Double percSeguro) {
        this.percSeguro = percSeguro;
    }

    public Double getPercValorAgregado() {
        return percValorAgregado;
    }

    public void setPercValorAgregado(Double percValorAgregado) {
        this.percValorAgregado = percValorAgregado;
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

    public Double getQuantidadeTotal() {
        return quantidadeTotal;
    }

    public void setQuantidadeTotal(Double quantidadeTotal) {
        this.quantidadeTotal = quantidadeTotal;
    }

    public RelacionamentoPessoaItemNotaTerceiros getRelacionamentoPessoa() {
        return relacionamentoPessoa;
    }

    public void setRelacionamentoPessoa(RelacionamentoPessoaItemNotaTerceiros relacionamentoPessoa) {
        this.relacionamentoPessoa = relacionamentoPessoa;
    }

    public Short getSeguroItem() {
        return seguroItem;
    }

    public void setSeguroItem(Short seguroItem) {
        this.seguroItem = seguroItem;
    }

    public List<TicketEntradaItemNota> getTicketEntradaItemNota() {
        return ticketEntradaItemNota;
    }

    /**
     * Routed through ColecaoPersistente.repor; each element's itemNota field must refer to this
     * item.
     */
    public void setTicketEntradaItemNota(List<TicketEntradaItemNota> ticketEntradaItemNota) {
        this.ticketEntradaItemNota = ColecaoPersistente.repor(this.ticketEntradaItemNota, ticketEntradaItemNota);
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

    public ReinfTipoServico getTipoServico() {
        return tipoServico;
    }

    public void setTipoServico(ReinfTipoServico tipoServico) {
        this.tipoServico = tipoServico;
    }

    public UnidadeMedida getUnidadeMedida() {
        return unidadeMedida;
    }

    public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
        this.unidadeMedida = unidadeMedida;
    }

    public String getUnidadeMedidaXML() {
        return unidadeMedidaXML;
    }

    public void setUnidadeMedidaXML(String unidadeMedidaXML) {
        this.unidadeMedidaXML = unidadeMedidaXML;
    }

    public Double getValorAgregado() {
        return valorAgregado;
    }

    public void setValorAgregado(Double valorAgregado) {
        this.valorAgregado = valorAgregado;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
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

    public Double getVrFreteCtrc() {
        return vrFreteCtrc;
    }

    public void setVrFreteCtrc(Double vrFreteCtrc) {
        this.vrFreteCtrc = vrFreteCtrc;
    }

    public Double getVrProduto() {
        return vrProduto;
    }

    /**
     * Accepts null, which replaces the 0.0 default set at construction.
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

    public Double getVrServico() {
        return vrServico;
    }

    public void setVrServico(Double vrServico) {
        this.vrServico = vrServico;
    }

    public double getAbatimentoSuframa() {
        return abatimentoSuframa;
    }

    /**
     * Takes a primitive, so passing a null Double from a caller throws on unboxing before this
     * method runs.
     */
    public void setAbatimentoSuframa(double abatimentoSuframa) {
        this.abatimentoSuframa = abatimentoSuframa;
    }

    /**
     * Equal only to itself while unsaved; after saving, to any instance (including a proxy
     * subclass) whose getter returns the same id.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemNotaTerceiros)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemNotaTerceiros) other).getIdentificador());
    }

    /**
     * Identity hash until the id is assigned, then the id's hash, so add items to hash-based sets
     * after saving or rebuild the sets afterwards.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Shows only the id ("null" when unsaved) and reads no lazy collection, so it does not trigger
     * loading.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
