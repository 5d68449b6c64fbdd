/*
 * Maps NF_CE_ITEM rows, one line of an NFCe with its product, fiscal lookups, quantities, unit
 * prices, lot data and parallel percentage and amount groups for desconto, DespAcess, frete and
 * seguro. Tax records attach in two ways: cbs and ibs as owned one-to-one children deleted when
 * replaced, and cofins, icms, ipi and pis as many-to-one references that cascade every operation
 * but stay when replaced. Every figure is stored as callers set it, and nothing computes totals.
 * The parent link is the ID_NF_CE column written from NFCe.itens, so there is no parent field.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.OneToOne;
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

@Entity
@Table(name = "NF_CE_ITEM")
public class NFCeItem implements Serializable {

    /**
     * With allocationSize 1, every saved item fetches its own value from GEN_NF_CE_ITEM, so a
     * document with many lines makes one sequence call per line.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NF_CE_ITEM")
    @SequenceGenerator(name = "GEN_NF_CE_ITEM", sequenceName = "GEN_NF_CE_ITEM", allocationSize = 1)
    @Column(name = "ID_NF_CE_ITEM")
    private Long identificador;

    /** 1: the item is in force; any other value: cancelled. */
    @Column(name = "STATUS")
    private short status = 1;

    /**
     * Owned one-to-one: cascade ALL saves and deletes the NFCeItemCbs with the item, and
     * orphanRemoval deletes the old row when setCbs replaces it or sets it to null.
     */
    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_CBS")
    private NFCeItemCbs cbs;

    /**
     * This reference and the other plain ones (Cest, Cfop, GradeCor, LoteFabricacao, ModeloFiscal,
     * Ncm, ParamTribCbsIbsClass, Produto, Representante, UnidadeMedida) have no cascade. Each must
     * already be persisted when the item is saved, and each is left untouched when the item is
     * deleted.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

    @ManyToOne
    @JoinColumn(name = "ID_CEST")
    private Cest cest;

    /**
     * Cfop, Cest, Ncm and ModeloFiscal are held as independent references, and the class does not
     * check that they fit the product.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CFOP")
    private Cfop cfop;

    /**
     * Cascade ALL on a many-to-one: saving or merging the item also saves this NFCeItemCofins, and
     * deleting the item deletes it too, so a record referenced here should belong to this item
     * alone. With no orphanRemoval, replacing it leaves the old row in place.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_COFINS")
    private NFCeItemCofins cofins;

    /**
     * Both lot dates are TIMESTAMP, so any time of day is kept as well.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FABRICACAO")
    private Date dataFabricacao;

    /**
     * No ordering between dataFabricacao and dataValidade is checked.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_VALIDADE")
    private Date dataValidade;

    /**
     * Stored only. No code here converts quantidadeComercial into quantidadeTributaria, or
     * valorUnitarioComercial into valorUnitarioTributario, with this factor, so callers keep them
     * consistent.
     */
    @Column(name = "FATOR_CONVERSAO")
    private Double fatorConversao;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    /**
     * Mapped like cbs: owned one-to-one and removed by orphanRemoval when setIbs swaps or clears
     * it.
     */
    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_IBS")
    private NFCeItemIbs ibs;

    /**
     * Same cascade rule as cofins: the ICMS record is saved and deleted with the item but stays
     * when replaced.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_ICMS")
    private NFCeItemICMS icms;

    /**
     * Free text of up to 255 characters, per the column length.
     */
    @Column(name = "INF_ADICIONAL_PROD", length = 255)
    private String infAdicionalProd;

    /**
     * Follows the cofins cascade rule.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_IPI")
    private NFCeItemIpi ipi;

    /**
     * The lot is held twice, as this LoteFabricacao reference and as the nrLoteFabricacao text
     * below, and the class keeps no link between them.
     */
    @ManyToOne
    @JoinColumn(name = "ID_LOTE_FABRICACAO")
    private LoteFabricacao loteFabricacao;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL")
    private ModeloFiscal modeloFiscal;

    /**
     * A boxed Short, so null means unset, which is distinct from any code a caller stores.
     */
    @Column(name = "MOVIMENTACAO_FISICA")
    private Short movimentacaoFisica;

    @ManyToOne
    @JoinColumn(name = "ID_NCM")
    private Ncm ncm;

    @Column(name = "NR_LOTE_FABRICACAO", length = 255)
    private String nrLoteFabricacao;

    /**
     * A plain reference like the other lookups; it sits alongside the cbs and ibs children with no
     * check that they agree.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PARAM_TRIB_CBS_IBS_CLASS")
    private ParamTribCbsIbsClass paramTribCbsIbsClass;

    /**
     * Stored as given. valorTotalTributos is a separate column and is not derived from this
     * percentage here.
     */
    @Column(name = "PERC_TRIBUTOS_PREVISTOS")
    private Double percTributosPrevistos;

    /**
     * There is one boxed Short per charge group (desconto, DespAcess, frete, seguro); callers set
     * these values and nothing in this class reads them.
     */
    @Column(name = "PERC_VALOR_DESCONTO")
    private Short percValorDesconto;

    @Column(name = "PERC_VALOR_DESP_ACESS")
    private Short percValorDespAcess;

    @Column(name = "PERC_VALOR_FRETE")
    private Short percValorFrete;

    @Column(name = "PERC_VALOR_SEGURO")
    private Short percValorSeguro;

    /**
     * Kept next to the representante reference; no commission amount is computed here.
     */
    @Column(name = "PERCENTUAL_COMISSAO")
    private Double percentualComissao;

    /**
     * Each charge has a base percentage plus Inf and Rat variants, and the class stores them
     * independently without summing or comparing them.
     */
    @Column(name = "PERCENTUAL_DESCONTO")
    private Double percentualDesconto;

    @Column(name = "PERCENTUAL_DESCONTO_INF")
    private Double percentualDescontoInf;

    /**
     * The Promocional percentage exists only for desconto; the other charges have no such variant.
     */
    @Column(name = "PERCENTUAL_DESCONTO_PROMOCIONAL")
    private Double percentualDescontoPromocional;

    @Column(name = "PERCENTUAL_DESCONTO_RAT")
    private Double percentualDescontoRat;

    @Column(name = "PERCENTUAL_DESP_ACESS")
    private Double percentualDespAcess;

    @Column(name = "PERCENTUAL_DESP_ACESS_INF")
    private Double percentualDespAcessInf;

    @Column(name = "PERCENTUAL_DESP_ACESS_RAT")
    private Double percentualDespAcessRat;

    @Column(name = "PERCENTUAL_FRETE")
    private Double percentualFrete;

    @Column(name = "PERCENTUAL_FRETE_INF")
    private Double percentualFreteInf;

    @Column(name = "PERCENTUAL_FRETE_RAT")
    private Double percentualFreteRat;

    @Column(name = "PERCENTUAL_SEGURO")
    private Double percentualSeguro;

    @Column(name = "PERCENTUAL_SEGURO_INF")
    private Double percentualSeguroInf;

    @Column(name = "PERCENTUAL_SEGURO_RAT")
    private Double percentualSeguroRat;

    /**
     * Same cascade rule as cofins.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_PIS")
    private NFCeItemPis pis;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    @Column(name = "QUANTIDADE_COMERCIAL")
    private Double quantidadeComercial;

    @Column(name = "QUANTIDADE_TRIBUTARIA")
    private Double quantidadeTributaria;

    /**
     * A plain reference paired with percentualComissao, but nothing here checks that one is set
     * when the other is.
     */
    @ManyToOne
    @JoinColumn(name = "ID_REPRESENTANTE")
    private Representante representante;

    /**
     * An opaque text column of up to 255 characters; nothing here reads or generates it.
     */
    @Column(name = "SERIAL_FOR_SINC", length = 255)
    private String serialForSinc;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_MEDIDA_TRIB")
    private UnidadeMedida unidadeMedidaTrib;

    /**
     * The valor fields mirror the percentual groups above, with a base, Inf and Rat amount for
     * each charge and a Promocional amount for desconto. Percentage and amount are stored
     * separately, so setting percentualDesconto to 10 on a 200.0 line leaves valorDesconto
     * unchanged until a caller writes 20.0.
     */
    @Column(name = "VALOR_DESCONTO")
    private Double valorDesconto;

    @Column(name = "VALOR_DESCONTO_INF")
    private Double valorDescontoInf;

    /**
     * The amount counterpart of percentualDescontoPromocional, stored without any check against
     * it.
     */
    @Column(name = "VALOR_DESCONTO_PROMOCIONAL")
    private Double valorDescontoPromocional;

    @Column(name = "VALOR_DESCONTO_RAT")
    private Double valorDescontoRat;

    @Column(name = "VALOR_DESPESAS_ACESSORIAS")
    private Double valorDespesasAcessorias;

    @Column(name = "VALOR_DESPESAS_ACESSORIAS_INF")
    private Double valorDespesasAcessoriasInf;

    @Column(name = "VALOR_DESPESAS_ACESSORIAS_RAT")
    private Double valorDespesasAcessoriasRat;

    @Column(name = "VALOR_FRETE")
    private Double valorFrete;

    @Column(name = "VALOR_FRETE_INF")
    private Double valorFreteInf;

    @Column(name = "VALOR_FRETE_RAT")
    private Double valorFreteRat;

    /**
     * Stored as given, with no relation to the totals enforced here.
     */
    @Column(name = "VALOR_PARTIDA")
    private Double valorPartida;

    @Column(name = "VALOR_SEGURO")
    private Double valorSeguro;

    @Column(name = "VALOR_SEGURO_INF")
    private Double valorSeguroInf;

    @Column(name = "VALOR_SEGURO_RAT")
    private Double valorSeguroRat;

    /**
     * valorTotal and valorTotalBruto are separate stored figures, and neither is computed from
     * quantities, unit prices or charge amounts in this class.
     */
    @Column(name = "VALOR_TOTAL")
    private Double valorTotal;

    @Column(name = "VALOR_TOTAL_BRUTO")
    private Double valorTotalBruto;

    /**
     * The amount counterpart of percTributosPrevistos, stored separately.
     */
    @Column(name = "VALOR_TOTAL_TRIBUTOS")
    private Double valorTotalTributos;

    @Column(name = "VALOR_UNITARIO_COMERCIAL")
    private Double valorUnitarioComercial;

    /**
     * Unit prices are stored apart from quantities. For example, quantidadeComercial 3.0 at
     * valorUnitarioComercial 2.5 does not set any total to 7.5 here.
     */
    @Column(name = "VALOR_UNITARIO_TRIBUTARIO")
    private Double valorUnitarioTributario;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Returns the primitive, so it is never null and reads 1 on a freshly built item.
     */
    public short getStatus() {
        return status;
    }

    /**
     * No validation: any short is stored, and a new item keeps its initial value until this is
     * called.
     */
    public void setStatus(short status) {
        this.status = status;
    }

    public NFCeItemCbs getCbs() {
        return cbs;
    }

    public void setCbs(NFCeItemCbs cbs) {
        this.cbs = cbs;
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

    public Cfop getCfop() {
        return cfop;
    }

    public void setCfop(Cfop cfop) {
        this.cfop = cfop;
    }

    public NFCeItemCofins getCofins() {
        return cofins;
    }

    public void setCofins(NFCeItemCofins cofins) {
        this.cofins = cofins;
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

    /**
     * May be null, so unboxing it for arithmetic without a null check throws.
     */
    public Double getFatorConversao() {
        return fatorConversao;
    }

    public void setFatorConversao(Double fatorConversao) {
        this.fatorConversao = fatorConversao;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public NFCeItemIbs getIbs() {
        return ibs;
    }

    public void setIbs(NFCeItemIbs ibs) {
        this.ibs = ibs;
    }

    public NFCeItemICMS getIcms() {
        return icms;
    }

    public void setIcms(NFCeItemICMS icms) {
        this.icms = icms;
    }

    public String getInfAdicionalProd() {
        return infAdicionalProd;
    }

    public void setInfAdicionalProd(String infAdicionalProd) {
        this.infAdicionalProd = infAdicionalProd;
    }

    public NFCeItemIpi getIpi() {
        return ipi;
    }

    public void setIpi(NFCeItemIpi ipi) {
        this.ipi = ipi;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public ModeloFiscal getModeloFiscal() {
        return modeloFiscal;
    }

    public void setModeloFiscal(ModeloFiscal modeloFiscal) {
        this.modeloFiscal = modeloFiscal;
    }

    /**
     * Returns null when unset, so check for null before unboxing or comparing it to a code.
     */
    public Short getMovimentacaoFisica() {
        return movimentacaoFisica;
    }

    public void setMovimentacaoFisica(Short movimentacaoFisica) {
        this.movimentacaoFisica = movimentacaoFisica;
    }

    public Ncm getNcm() {
        return ncm;
    }

    public void setNcm(Ncm ncm) {
        this.ncm = ncm;
    }

    public String getNrLoteFabricacao() {
        return nrLoteFabricacao;
    }

    public void setNrLoteFabricacao(String nrLoteFabricacao) {
        this.nrLoteFabricacao = nrLoteFabricacao;
    }

    public ParamTribCbsIbsClass getParamTribCbsIbsClass() {
        return paramTribCbsIbsClass;
    }

    public void setParamTribCbsIbsClass(ParamTribCbsIbsClass paramTribCbsIbsClass) {
        this.paramTribCbsIbsClass = paramTribCbsIbsClass;
    }

    public Double getPercTributosPrevistos() {
        return percTributosPrevistos;
    }

    public void setPercTributosPrevistos(Double percTributosPrevistos) {
        this.percTributosPrevistos = percTributosPrevistos;
    }

    public Short getPercValorDesconto() {
        return percValorDesconto;
    }

    public void setPercValorDesconto(Short percValorDesconto) {
        this.percValorDesconto = percValorDesconto;
    }

    public Short getPercValorDespAcess() {
        return percValorDespAcess;
    }

    public void setPercValorDespAcess(Short percValorDespAcess) {
        this.percValorDespAcess = percValorDespAcess;
    }

    public Short getPercValorFrete() {
        return percValorFrete;
    }

    public void setPercValorFrete(Short percValorFrete) {
        this.percValorFrete = percValorFrete;
    }

    public Short getPercValorSeguro() {
        return percValorSeguro;
    }

    public void setPercValorSeguro(Short percValorSeguro) {
        this.percValorSeguro = percValorSeguro;
    }

    public Double getPercentualComissao() {
        return percentualComissao;
    }

    public void setPercentualComissao(Double percentualComissao) {
        this.percentualComissao = percentualComissao;
    }

    public Double getPercentualDesconto() {
        return percentualDesconto;
    }

    public void setPercentualDesconto(Double percentualDesconto) {
        this.percentualDesconto = percentualDesconto;
    }

    public Double getPercentualDescontoInf() {
        return percentualDescontoInf;
    }

    public void setPercentualDescontoInf(Double percentualDescontoInf) {
        this.percentualDescontoInf = percentualDescontoInf;
    }

    public Double getPercentualDescontoPromocional() {
        return percentualDescontoPromocional;
    }

    public void setPercentualDescontoPromocional(Double percentualDescontoPromocional) {
        this.percentualDescontoPromocional = percentualDescontoPromocional;
    }

    public Double getPercentualDescontoRat() {
        return percentualDescontoRat;
    }

    public void setPercentualDescontoRat(Double percentualDescontoRat) {
        this.percentualDescontoRat = percentualDescontoRat;
    }

    public Double getPercentualDespAcess() {
        return percentualDespAcess;
    }

    public void setPercentualDespAcess(Double percentualDespAcess) {
        this.percentualDespAcess = percentualDespAcess;
    }

    public Double getPercentualDespAcessInf() {
        return percentualDespAcessInf;
    }

    public void setPercentualDespAcessInf(Double percentualDespAcessInf) {
        this.percentualDespAcessInf = percentualDespAcessInf;
    }

    public Double getPercentualDespAcessRat() {
        return percentualDespAcessRat;
    }

    public void setPercentualDespAcessRat(Double percentualDespAcessRat) {
        this.percentualDespAcessRat = percentualDespAcessRat;
    }

    public Double getPercentualFrete() {
        return percentualFrete;
    }

    public void setPercentualFrete(Double percentualFrete) {
        this.percentualFrete = percentualFrete;
    }

    public Double getPercentualFreteInf() {
        return percentualFreteInf;
    }

    public void setPercentualFreteInf(Double percentualFreteInf) {
        this.percentualFreteInf = percentualFreteInf;
    }

    public Double getPercentualFreteRat() {
        return percentualFreteRat;
    }

    public void setPercentualFreteRat(Double percentualFreteRat) {
        this.percentualFreteRat = percentualFreteRat;
    }

    public Double getPercentualSeguro() {
        return percentualSeguro;
    }

    public void setPercentualSeguro(Double percentualSeguro) {
        this.percentualSeguro = percentualSeguro;
    }

    public Double getPercentualSeguroInf() {
        return percentualSeguroInf;
    }

    public void setPercentualSeguroInf(Double percentualSeguroInf) {
        this.percentualSeguroInf = percentualSeguroInf;
    }

    public Double getPercentualSeguroRat() {
        return percentualSeguroRat;
    }

    public void setPercentualSeguroRat(Double percentualSeguroRat) {
        this.percentualSeguroRat = percentualSeguroRat;
    }

    public NFCeItemPis getPis() {
        return pis;
    }

    public void setPis(NFCeItemPis pis) {
        this.pis = pis;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Double getQuantidadeComercial() {
        return quantidadeComercial;
    }

    public void setQuantidadeComercial(Double quantidadeComercial) {
        this.quantidadeComercial = quantidadeComercial;
    }

    public Double getQuantidadeTributaria() {
        return quantidadeTributaria;
    }

    public void setQuantidadeTributaria(Double quantidadeTributaria) {
        this.quantidadeTributaria = quantidadeTributaria;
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

    public UnidadeMedida getUnidadeMedidaTrib() {
        return unidadeMedidaTrib;
    }

    public void setUnidadeMedidaTrib(UnidadeMedida unidadeMedidaTrib) {
        this.unidadeMedidaTrib = unidadeMedidaTrib;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    /**
     * Stores the amount as given, null or negative included; percentualDesconto is not updated to
     * match.
     */
    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorDescontoInf() {
        return valorDescontoInf;
    }

    public void setValorDescontoInf(Double valorDescontoInf) {
        this.valorDescontoInf = valorDescontoInf;
    }

    public Double getValorDescontoPromocional() {
        return valorDescontoPromocional;
    }

    public void setValorDescontoPromocional(Double valorDescontoPromocional) {
        this.valorDescontoPromocional = valorDescontoPromocional;
    }

    public Double getValorDescontoRat() {
        return valorDescontoRat;
    }

    public void setValorDescontoRat(Double valorDescontoRat) {
        this.valorDescontoRat = valorDescontoRat;
    }

    public Double getValorDespesasAcessorias() {
        return valorDespesasAcessorias;
    }

    public void setValorDespesasAcessorias(Double valorDespesasAcessorias) {
        this.valorDespesasAcessorias = valorDespesasAcessorias;
    }

    public Double getValorDespesasAcessoriasInf() {
        return valorDespesasAcessoriasInf;
    }

    public void setValorDespesasAcessoriasInf(Double valorDespesasAcessoriasInf) {
        this.valorDespesasAcessoriasInf = valorDespesasAcessoriasInf;
    }

    public Double getValorDespesasAcessoriasRat() {
        return valorDespesasAcessoriasRat;
    }

    public void setValorDespesasAcessoriasRat(Double valorDespesasAcessoriasRat) {
        this.valorDespesasAcessoriasRat = valorDespesasAcessoriasRat;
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

    public Double getValorFreteRat() {
        return valorFreteRat;
    }

    public void setValorFreteRat(Double valorFreteRat) {
        this.valorFreteRat = valorFreteRat;
    }

    public Double getValorPartida() {
        return valorPartida;
    }

    public void setValorPartida(Double valorPartida) {
        this.valorPartida = valorPartida;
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

    public Double getValorSeguroRat() {
        return valorSeguroRat;
    }

    public void setValorSeguroRat(Double valorSeguroRat) {
        this.valorSeguroRat = valorSeguroRat;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    /**
     * Overwrites the stored total directly; nothing recalculates it when quantities or charges
     * change.
     */
    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Double getValorTotalBruto() {
        return valorTotalBruto;
    }

    public void setValorTotalBruto(Double valorTotalBruto) {
        this.valorTotalBruto = valorTotalBruto;
    }

    public Double getValorTotalTributos() {
        return valorTotalTributos;
    }

    public void setValorTotalTributos(Double valorTotalTributos) {
        this.valorTotalTributos = valorTotalTributos;
    }

    public Double getValorUnitarioComercial() {
        return valorUnitarioComercial;
    }

    public void setValorUnitarioComercial(Double valorUnitarioComercial) {
        this.valorUnitarioComercial = valorUnitarioComercial;
    }

    public Double getValorUnitarioTributario() {
        return valorUnitarioTributario;
    }

    public void setValorUnitarioTributario(Double valorUnitarioTributario) {
        this.valorUnitarioTributario = valorUnitarioTributario;
    }

    /**
     * Compares by key only, so two unsaved lines with identical product and values are still
     * different, and a line never equals an entity of another class that has the same key number.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NFCeItem)) {
            return false;
        }
        return identificador != null && identificador.equals(((NFCeItem) other).getIdentificador());
    }

    /**
     * Uses the identity hash before the key exists and the key's hash afterward. An item held in a
     * HashSet across its first save would change hash, so add items to such sets only after
     * saving.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the key, or "null" for a new line.
        return String.valueOf(identificador);
    }
}
