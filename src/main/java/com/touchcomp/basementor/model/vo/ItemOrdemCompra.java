/*
 * Maps one row of ITEM_ORDEM_COMPRA onto a JPA entity that points at its OrdemCompra and many
 * lookup entities, holds the item's quantities, percentages and values, and owns two dependent
 * parts: the GradeItemOrdemCompra list and the ItemOrdemCompraLivroFiscal record. The class
 * computes nothing; callers set every value, and the persistence provider copies the annotated
 * fields to and from columns. Saving, merging or removing the item cascades to the grade rows and
 * to the fiscal record, so those are written and deleted through it. Identity for equals and
 * hashCode comes only from the generated identificador.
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

/**
 * Table and column names are fixed by the annotations, so renaming a Java field changes JPQL
 * property paths but not the SQL column it maps to.
 */
@Entity
@Table(name = "ITEM_ORDEM_COMPRA")
public class ItemOrdemCompra implements Serializable {

    /**
     * Sequence-generated key; allocationSize = 1 makes every persist fetch the next sequence
     * value, so two new items saved in turn get consecutive values such as 101 and 102, with no
     * block reserved in memory. It stays null until the entity is persisted, which equals and
     * hashCode depend on.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_ORDEM_COMPRA")
    @SequenceGenerator(name = "GEN_ITEM_ORDEM_COMPRA", sequenceName = "GEN_ITEM_ORDEM_COMPRA", allocationSize = 1)
    @Column(name = "ID_ITEM_ORDEM_COMPRA")
    private Long identificador;

    /**
     * Many-to-one links without a cascade: the referenced rows must already exist, and saving the
     * item writes only the foreign key column, never the target entity's fields.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ATIVO")
    private Equipamento ativo;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO_REQ")
    private CentroCusto centroCustoReq;

    @ManyToOne
    @JoinColumn(name = "ID_COMPLEMENTO")
    private Complemento complemento;

    @ManyToOne
    @JoinColumn(name = "ID_COTACAO_MOEDA")
    private CotacaoMoeda cotacaoMoeda;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ENTREGA")
    private Date dataEntrega;

    /**
     * Nullable Short columns: a new item holds null here until a caller sets a value, unlike the
     * primitive tipo* fields further down.
     */
    @Column(name = "DESCONTO_ITEM")
    private Short descontoItem;

    @Column(name = "DESP_ACESS_ITEM")
    private Short despAcessItem;

    @Column(name = "DOLAR_NEGOCIADO")
    private Short dolarNegociado;

    @Column(name = "FATOR_CONVERSAO")
    private Double fatorConversao;

    /**
     * length only shapes the column the schema generator creates; this class does no check on the
     * text's size.
     */
    @Column(name = "FECHADO", length = 255)
    private String fechado;

    @Column(name = "FRETE_ITEM")
    private Short freteItem;

    @Column(name = "GERAR_REQ_LANCAR_NOTA")
    private Short gerarReqLancarNota;

    /**
     * Inverse side of the link: GradeItemOrdemCompra.itemOrdemCompra owns the foreign key, so each
     * grade added here must also point back to this item, or its row is stored without the link.
     * CascadeType.ALL saves and deletes grades with the item, and orphanRemoval deletes a grade's
     * row once it leaves this list. Initialised empty so a new item never returns null from the
     * getter.
     */
    @OneToMany(mappedBy = "itemOrdemCompra", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GradeItemOrdemCompra> gradeItemOrdemCompra = new ArrayList<>();

    /**
     * Cascade ALL on a many-to-one: persisting, merging or removing the item does the same to its
     * fiscal record, so the record is created with the item and deleted when the item is removed.
     * The foreign key lives only in this table's ID_ITEM_ORDEM_COMPRA_LF column;
     * ItemOrdemCompraLivroFiscal holds no reference back.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_ITEM_ORDEM_COMPRA_LF")
    private ItemOrdemCompraLivroFiscal itemOrdemCompraLF;

    @ManyToOne
    @JoinColumn(name = "ID_ITEM_UNIDADE_MEDIDA")
    private ItemUnidadeMedida itemUnidadeMedida;

    @ManyToOne
    @JoinColumn(name = "ID_MARCA")
    private Marca marca;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL")
    private ModeloFiscal modeloFiscal;

    @ManyToOne
    @JoinColumn(name = "ID_MOEDA")
    private Moeda moeda;

    @Column(name = "NAO_CALCULAR_ICMS")
    private Short naoCalcularIcms;

    @Column(name = "NAO_CALCULAR_IPI")
    private Short naoCalcularIpi;

    @Column(name = "NAO_CALCULAR_PIS_COFINS")
    private Short naoCalcularPisCofins;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO")
    private NaturezaOperacao naturezaOperacao;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_REQUISICAO")
    private NaturezaRequisicao naturezaRequisicao;

    @Column(name = "NR_SEQUENCIAL")
    private Integer nrSequencial;

    @Column(name = "OBSERVACOES", length = 255)
    private String observacoes;

    /**
     * The owning order, also without cascade: the OrdemCompra must already be persisted or managed
     * when the item is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ORDEM_COMPRA")
    private OrdemCompra ordemCompra;

    @Column(name = "PERC_DESCONTO")
    private Double percDesconto;

    @Column(name = "PERC_DESPESA_ACESSORIA")
    private Double percDespesaAcessoria;

    @Column(name = "PERC_FRETE")
    private Double percFrete;

    @Column(name = "PERC_SEGURO")
    private Double percSeguro;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_DEB")
    private PlanoConta planoContaDeb;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_GERENCIAL")
    private PlanoContaGerencial planoContaGerencial;

    @Column(name = "PRAZO_ENTREGA")
    private Long prazoEntrega;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    @ManyToOne
    @JoinColumn(name = "ID_PROJETO_PCP")
    private ProjetoPCP projetoPCP;

    @Column(name = "QUANTIDADE_TOTAL")
    private Double quantidadeTotal;

    @Column(name = "SEGURO_ITEM")
    private Short seguroItem;

    /**
     * Primitive short, so a new item starts at 0 rather than null, and these four fields never
     * return null; a NULL in their columns cannot be loaded into them.
     */
    @Column(name = "TIPO_DESCONTO")
    private short tipoDesconto;

    @Column(name = "TIPO_DESP_ACESSORIA")
    private short tipoDespAcessoria;

    @Column(name = "TIPO_FRETE")
    private short tipoFrete;

    @Column(name = "TIPO_SEGURO")
    private short tipoSeguro;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_MEDIDA")
    private UnidadeMedida unidadeMedida;

    @Column(name = "VALOR_AGREGADO")
    private Double valorAgregado;

    @Column(name = "VALOR_CUSTO")
    private Double valorCusto;

    @Column(name = "VALOR_DESCONTO")
    private Double valorDesconto;

    @Column(name = "VALOR_DESP_ACESSORIA")
    private Double valorDespAcessoria;

    @Column(name = "VALOR_FRETE")
    private Double valorFrete;

    @Column(name = "VALOR_TOTAL_CONVERTIDO")
    private Double valorTotalConvertido;

    @Column(name = "VALOR_UNITARIO")
    private Double valorUnitario;

    @Column(name = "VALOR_UNITARIO_MOEDA")
    private Double valorUnitarioMoeda;

    @Column(name = "VR_PRODUTO")
    private Double vrProduto;

    @Column(name = "VR_SEGURO")
    private Double vrSeguro;

    @Column(name = "VR_SERVICO")
    private Double vrServico;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Equipamento getAtivo() {
        return ativo;
    }

    public void setAtivo(Equipamento ativo) {
        this.ativo = ativo;
    }

    public CentroCusto getCentroCustoReq() {
        return centroCustoReq;
    }

    public void setCentroCustoReq(CentroCusto centroCustoReq) {
        this.centroCustoReq = centroCustoReq;
    }

    public Complemento getComplemento() {
        return complemento;
    }

    public void setComplemento(Complemento complemento) {
        this.complemento = complemento;
    }

    public CotacaoMoeda getCotacaoMoeda() {
        return cotacaoMoeda;
    }

    public void setCotacaoMoeda(CotacaoMoeda cotacaoMoeda) {
        this.cotacaoMoeda = cotacaoMoeda;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Date getDataEntrega() {
        return dataEntrega;
    }

    public void setDataEntrega(Date dataEntrega) {
        this.dataEntrega = dataEntrega;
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

    public Short getDolarNegociado() {
        return dolarNegociado;
    }

    public void setDolarNegociado(Short dolarNegociado) {
        this.dolarNegociado = dolarNegociado;
    }

    public Double getFatorConversao() {
        return fatorConversao;
    }

    public void setFatorConversao(Double fatorConversao) {
        this.fatorConversao = fatorConversao;
    }

    public String getFechado() {
        return fechado;
    }

    public void setFechado(String fechado) {
        this.fechado = fechado;
    }

    public Short getFreteItem() {
        return freteItem;
    }

    public void setFreteItem(Short freteItem) {
        this.freteItem = freteItem;
    }

    public Short getGerarReqLancarNota() {
        return gerarReqLancarNota;
    }

    public void setGerarReqLancarNota(Short gerarReqLancarNota) {
        this.gerarReqLancarNota = gerarReqLancarNota;
    }

    /**
     * Returns the list held in the field, so adding or removing through it changes what is
     * cascaded and orphan-removed on the next flush.
     */
    public List<GradeItemOrdemCompra> getGradeItemOrdemCompra() {
        return gradeItemOrdemCompra;
    }

    public void setGradeItemOrdemCompra(List<GradeItemOrdemCompra> gradeItemOrdemCompra) {
        // Hands both the list currently held and the incoming one to ColecaoPersistente.repor and
        // keeps whatever it returns, rather than storing the caller's list directly; the
        // orphanRemoval mapping above acts on the list held in this field.
        this.gradeItemOrdemCompra = ColecaoPersistente.repor(this.gradeItemOrdemCompra, gradeItemOrdemCompra);
    }

    public ItemOrdemCompraLivroFiscal getItemOrdemCompraLF() {
        return itemOrdemCompraLF;
    }

    /**
     * Replacing the record leaves the old one in the database: cascade ALL on a many-to-one
     * deletes the target only when the item itself is removed, not when the reference changes.
     */
    public void setItemOrdemCompraLF(ItemOrdemCompraLivroFiscal itemOrdemCompraLF) {
        this.itemOrdemCompraLF = itemOrdemCompraLF;
    }

    public ItemUnidadeMedida getItemUnidadeMedida() {
        return itemUnidadeMedida;
    }

    public void setItemUnidadeMedida(ItemUnidadeMedida itemUnidadeMedida) {
        this.itemUnidadeMedida = itemUnidadeMedida;
    }

    public Marca getMarca() {
        return marca;
    }

    public void setMarca(Marca marca) {
        this.marca = marca;
    }

    public ModeloFiscal getModeloFiscal() {
        return modeloFiscal;
    }

    public void setModeloFiscal(ModeloFiscal modeloFiscal) {
        this.modeloFiscal = modeloFiscal;
    }

    public Moeda getMoeda() {
        return moeda;
    }

    public void setMoeda(Moeda moeda) {
        this.moeda = moeda;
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

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public NaturezaRequisicao getNaturezaRequisicao() {
        return naturezaRequisicao;
    }

    public void setNaturezaRequisicao(NaturezaRequisicao naturezaRequisicao) {
        this.naturezaRequisicao = naturezaRequisicao;
    }

    public Integer getNrSequencial() {
        return nrSequencial;
    }

    public void setNrSequencial(Integer nrSequencial) {
        this.nrSequencial = nrSequencial;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public OrdemCompra getOrdemCompra() {
        return ordemCompra;
    }

    /**
     * Sets only this side of the link; nothing here adds the item to any collection OrdemCompra
     * may keep, so callers keep both sides in step.
     */
    public void setOrdemCompra(OrdemCompra ordemCompra) {
        this.ordemCompra = ordemCompra;
    }

    public Double getPercDesconto() {
        return percDesconto;
    }

    public void setPercDesconto(Double percDesconto) {
        this.percDesconto = percDesconto;
    }

    public Double getPercDespesaAcessoria() {
        return percDespesaAcessoria;
    }

    public void setPercDespesaAcessoria(Double percDespesaAcessoria) {
        this.percDespesaAcessoria = percDespesaAcessoria;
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

    public Long getPrazoEntrega() {
        return prazoEntrega;
    }

    public void setPrazoEntrega(Long prazoEntrega) {
        this.prazoEntrega = prazoEntrega;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public ProjetoPCP getProjetoPCP() {
        return projetoPCP;
    }

    public void setProjetoPCP(ProjetoPCP projetoPCP) {
        this.projetoPCP = projetoPCP;
    }

    public Double getQuantidadeTotal() {
        return quantidadeTotal;
    }

    public void setQuantidadeTotal(Double quantidadeTotal) {
        this.quantidadeTotal = quantidadeTotal;
    }

    public Short getSeguroItem() {
        return seguroItem;
    }

    public void setSeguroItem(Short seguroItem) {
        this.seguroItem = seguroItem;
    }

    public short getTipoDesconto() {
        return tipoDesconto;
    }

    public void setTipoDesconto(short tipoDesconto) {
        this.tipoDesconto = tipoDesconto;
    }

    public short getTipoDespAcessoria() {
        return tipoDespAcessoria;
    }

    public void setTipoDespAcessoria(short tipoDespAcessoria) {
        this.tipoDespAcessoria = tipoDespAcessoria;
    }

    public short getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(short tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public short getTipoSeguro() {
        return tipoSeguro;
    }

    public void setTipoSeguro(short tipoSeguro) {
        this.tipoSeguro = tipoSeguro;
    }

    public UnidadeMedida getUnidadeMedida() {
        return unidadeMedida;
    }

    public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
        this.unidadeMedida = unidadeMedida;
    }

    public Double getValorAgregado() {
        return valorAgregado;
    }

    public void setValorAgregado(Double valorAgregado) {
        this.valorAgregado = valorAgregado;
    }

    public Double getValorCusto() {
        return valorCusto;
    }

    public void setValorCusto(Double valorCusto) {
        this.valorCusto = valorCusto;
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

    public Double getValorTotalConvertido() {
        return valorTotalConvertido;
    }

    public void setValorTotalConvertido(Double valorTotalConvertido) {
        this.valorTotalConvertido = valorTotalConvertido;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public Double getValorUnitarioMoeda() {
        return valorUnitarioMoeda;
    }

    public void setValorUnitarioMoeda(Double valorUnitarioMoeda) {
        this.valorUnitarioMoeda = valorUnitarioMoeda;
    }

    public Double getVrProduto() {
        return vrProduto;
    }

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

    @Override
    public boolean equals(Object other) {
        // Equality rests on identificador alone. Two distinct unsaved instances, both with null
        // ids, are never equal, while two instances with id 5 are equal even if every other field
        // differs.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemOrdemCompra)) {
            return false;
        }
        // The other side's id is read through getIdentificador(), so a subclass that overrides the
        // getter supplies its own value; the null check on this side keeps a null id from matching
        // anything.
        return identificador != null && identificador.equals(((ItemOrdemCompra) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the id's hash once one is set; id 42 gives Long.hashCode 42. Before that it uses
        // the identity hash, so the value changes when the id is assigned on persist, and a set or
        // map holding an unsaved item must be rebuilt after the save to find it again. Unsaved
        // instances equal only themselves, which matches identity hashing.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns only the id: "7" for id 7, or the text "null" before the entity is saved.
        return String.valueOf(identificador);
    }
}
