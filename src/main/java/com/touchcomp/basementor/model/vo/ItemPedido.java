/*
 * Maps one row of ITEM_PEDIDO as a JPA entity that points to a Pedido, Produto, ModeloFiscal,
 * TabDesFinancProduto and ItemPedidoFiscal, owns a list of GradeItemPedido children and carries
 * many numeric and text columns. Every accessor apart from the grade setter just reads or writes
 * its field, and no column is computed from another here. Totals such as valorTotal and
 * valorTotalBruto therefore hold whatever the caller last set. The fiscal record and the grade
 * children follow this row through persist, merge and remove, while the other links are plain
 * references. Equality and hashing use identificador once it is assigned.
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
@Table(name = "ITEM_PEDIDO")
public class ItemPedido implements Serializable {

    /**
     * Ids come from GEN_ITEM_PEDIDO at one value per insert; the field is null until the provider
     * assigns it on persist or a caller sets it, and equals and hashCode test exactly that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_PEDIDO")
    @SequenceGenerator(name = "GEN_ITEM_PEDIDO", sequenceName = "GEN_ITEM_PEDIDO", allocationSize = 1)
    @Column(name = "ID_ITEM_PEDIDO")
    private Long identificador;

    /**
     * Every numeric column uses a wrapper type, so an unset value is written as NULL rather than
     * 0, and code that unboxes these getters has to allow for null first.
     */
    @Column(name = "FATOR_CONVERSAO")
    private Double fatorConversao;

    /**
     * The foreign key sits under GradeItemPedido.itemPedido, so each grade entry needs that field
     * set to this item; entries removed from the list are deleted on flush.
     */
    @OneToMany(mappedBy = "itemPedido", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GradeItemPedido> gradeItemPedido = new ArrayList<>();

    /**
     * Because cascade ALL sits on a many-to-one, persisting this item also persists a new
     * ItemPedidoFiscal, and removing the item removes the referenced ItemPedidoFiscal row as well.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_ITEM_PEDIDO_FISCAL")
    private ItemPedidoFiscal itemPedidoFiscal;

    /**
     * Links without cascade, such as this one, require the referenced ModeloFiscal to be
     * persistent already when the item is flushed; JPA loads many-to-one targets eagerly by
     * default.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL")
    private ModeloFiscal modeloFiscal;

    /**
     * Nothing in this class fills in nrSequencial or sorts by it; it is stored exactly as set.
     */
    @Column(name = "NR_SEQUENCIAL")
    private Integer nrSequencial;

    @Column(name = "PERC_COMISSAO")
    private Double percComissao;

    @Column(name = "PERC_DESCONTO")
    private Double percDesconto;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    @Column(name = "QUANTIDADE_TOTAL")
    private Double quantidadeTotal;

    @ManyToOne
    @JoinColumn(name = "ID_TAB_DES_FINANC_PRODUTO")
    private TabDesFinancProduto tabDesFinancProduto;

    @Column(name = "TIPO_CONDICAO")
    private Short tipoCondicao;

    @Column(name = "VALOR_DESC_FINANCEIRO")
    private Double valorDescFinanceiro;

    @Column(name = "VALOR_MAXIMO")
    private Double valorMaximo;

    @Column(name = "VALOR_MINIMO")
    private Double valorMinimo;

    @Column(name = "VALOR_TOTAL")
    private Double valorTotal;

    @Column(name = "VALOR_UNITARIO")
    private Double valorUnitario;

    /**
     * length = 255 shapes the column when the schema is generated from these mappings; the setter
     * neither trims nor checks the string.
     */
    @Column(name = "FORM_TAB_DIN_CALC_COMISSAO", length = 255)
    private String formTabDinCalcComissao;

    @Column(name = "FORM_TAB_DIN_CALC_PRECO", length = 255)
    private String formTabDinCalcPreco;

    /**
     * Sets only the ID_PEDIDO reference from this side; the setter touches no collection on
     * Pedido, so any list there has to be kept in step by the caller.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO")
    private Pedido pedido;

    /**
     * The maximum and minimum commission columns are stored independently of percComissao, and no
     * setter checks that a value lies between them.
     */
    @Column(name = "PERC_COMISSAO_MAX")
    private Double percComissaoMax;

    @Column(name = "PERC_COMISSAO_MIN")
    private Double percComissaoMin;

    @Column(name = "PERC_DESC_TRIB")
    private Double percDescTrib;

    @Column(name = "VALOR_CUSTO")
    private Double valorCusto;

    @Column(name = "VALOR_SUGERIDO")
    private Double valorSugerido;

    @Column(name = "INFO_ADICIONAL_ITEM_AUX", length = 255)
    private String infoAdicionalItemAux;

    @Column(name = "VALOR_DESCONTO")
    private Double valorDesconto;

    @Column(name = "VALOR_FRETE")
    private Double valorFrete;

    @Column(name = "VALOR_SEGURO")
    private Double valorSeguro;

    @Column(name = "VALOR_DESP_ACESSORIA")
    private Double valorDespAcessoria;

    /**
     * Like valorTotal, this is stored as given rather than derived here from quantity, unit value,
     * discount, freight, insurance or accessory expense.
     */
    @Column(name = "VALOR_TOTAL_BRUTO")
    private Double valorTotalBruto;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getFatorConversao() {
        return fatorConversao;
    }

    public void setFatorConversao(Double fatorConversao) {
        this.fatorConversao = fatorConversao;
    }

    public List<GradeItemPedido> getGradeItemPedido() {
        return gradeItemPedido;
    }

    public void setGradeItemPedido(List<GradeItemPedido> gradeItemPedido) {
        // Both the current grade list and the new one go to ColecaoPersistente.repor, and because
        // orphanRemoval is on, the list the field holds afterwards decides which GradeItemPedido
        // rows survive the next flush.
        this.gradeItemPedido = ColecaoPersistente.repor(this.gradeItemPedido, gradeItemPedido);
    }

    public ItemPedidoFiscal getItemPedidoFiscal() {
        return itemPedidoFiscal;
    }

    public void setItemPedidoFiscal(ItemPedidoFiscal itemPedidoFiscal) {
        this.itemPedidoFiscal = itemPedidoFiscal;
    }

    public ModeloFiscal getModeloFiscal() {
        return modeloFiscal;
    }

    public void setModeloFiscal(ModeloFiscal modeloFiscal) {
        this.modeloFiscal = modeloFiscal;
    }

    public Integer getNrSequencial() {
        return nrSequencial;
    }

    public void setNrSequencial(Integer nrSequencial) {
        this.nrSequencial = nrSequencial;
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

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Double getQuantidadeTotal() {
        return quantidadeTotal;
    }

    public void setQuantidadeTotal(Double quantidadeTotal) {
        this.quantidadeTotal = quantidadeTotal;
    }

    public TabDesFinancProduto getTabDesFinancProduto() {
        return tabDesFinancProduto;
    }

    public void setTabDesFinancProduto(TabDesFinancProduto tabDesFinancProduto) {
        this.tabDesFinancProduto = tabDesFinancProduto;
    }

    public Short getTipoCondicao() {
        return tipoCondicao;
    }

    public void setTipoCondicao(Short tipoCondicao) {
        this.tipoCondicao = tipoCondicao;
    }

    public Double getValorDescFinanceiro() {
        return valorDescFinanceiro;
    }

    public void setValorDescFinanceiro(Double valorDescFinanceiro) {
        this.valorDescFinanceiro = valorDescFinanceiro;
    }

    public Double getValorMaximo() {
        return valorMaximo;
    }

    public void setValorMaximo(Double valorMaximo) {
        this.valorMaximo = valorMaximo;
    }

    public Double getValorMinimo() {
        return valorMinimo;
    }

    public void setValorMinimo(Double valorMinimo) {
        this.valorMinimo = valorMinimo;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(Double valorTotal) {
        this.valorTotal = valorTotal;
    }

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public String getFormTabDinCalcComissao() {
        return formTabDinCalcComissao;
    }

    public void setFormTabDinCalcComissao(String formTabDinCalcComissao) {
        this.formTabDinCalcComissao = formTabDinCalcComissao;
    }

    public String getFormTabDinCalcPreco() {
        return formTabDinCalcPreco;
    }

    public void setFormTabDinCalcPreco(String formTabDinCalcPreco) {
        this.formTabDinCalcPreco = formTabDinCalcPreco;
    }

    public Pedido getPedido() {
        return pedido;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }

    public Double getPercComissaoMax() {
        return percComissaoMax;
    }

    public void setPercComissaoMax(Double percComissaoMax) {
        this.percComissaoMax = percComissaoMax;
    }

    public Double getPercComissaoMin() {
        return percComissaoMin;
    }

    public void setPercComissaoMin(Double percComissaoMin) {
        this.percComissaoMin = percComissaoMin;
    }

    public Double getPercDescTrib() {
        return percDescTrib;
    }

    public void setPercDescTrib(Double percDescTrib) {
        this.percDescTrib = percDescTrib;
    }

    public Double getValorCusto() {
        return valorCusto;
    }

    public void setValorCusto(Double valorCusto) {
        this.valorCusto = valorCusto;
    }

    public Double getValorSugerido() {
        return valorSugerido;
    }

    public void setValorSugerido(Double valorSugerido) {
        this.valorSugerido = valorSugerido;
    }

    public String getInfoAdicionalItemAux() {
        return infoAdicionalItemAux;
    }

    public void setInfoAdicionalItemAux(String infoAdicionalItemAux) {
        this.infoAdicionalItemAux = infoAdicionalItemAux;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(Double valorFrete) {
        this.valorFrete = valorFrete;
    }

    public Double getValorSeguro() {
        return valorSeguro;
    }

    public void setValorSeguro(Double valorSeguro) {
        this.valorSeguro = valorSeguro;
    }

    public Double getValorDespAcessoria() {
        return valorDespAcessoria;
    }

    public void setValorDespAcessoria(Double valorDespAcessoria) {
        this.valorDespAcessoria = valorDespAcessoria;
    }

    public Double getValorTotalBruto() {
        return valorTotalBruto;
    }

    public void setValorTotalBruto(Double valorTotalBruto) {
        this.valorTotalBruto = valorTotalBruto;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemPedido)) {
            return false;
        }
        // Two unsaved items are equal only when they are the same object, while a saved item and a
        // reloaded copy of it are equal because their ids match.
        return identificador != null && identificador.equals(((ItemPedido) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash while the id is null, so the value before the first id
        // assignment differs from the value after it.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the id: an item with id 57 prints "57", and one with no id prints "null".
        return String.valueOf(identificador);
    }
}
