/*
 * Maps TABELA_PRECO_BASE_PRODUTO as a JPA entity. Each row pairs a TabelaPrecoBase with a Produto
 * and stores that product's cost, sale, minimum and maximum values along with commission and
 * promotional-discount percentages. Both links are owning many-to-one foreign keys, so the row
 * belongs to whichever table and product it points at. No value is checked or derived here, and
 * identity rests on the sequence-generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TABELA_PRECO_BASE_PRODUTO")
public class TabelaPrecoBaseProduto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TABELA_PRECO_BASE_PRODUTO")
    @SequenceGenerator(name = "GEN_TABELA_PRECO_BASE_PRODUTO", sequenceName = "GEN_TABELA_PRECO_BASE_PRODUTO", allocationSize = 1)
    @Column(name = "ID_TABELA_PRECO_BASE_PRODUTO")
    private Long identificador;

    @Column(name = "VALOR_CUSTO")
    private Double valorCusto;

    /**
     * Together with produto, this field tells which table and product a row prices. The entity
     * itself does not enforce one row per pair.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TABELA_PRECO_BASE")
    private TabelaPrecoBase tabelaPrecoBase;

    /**
     * Written to ID_PRODUTO. With the default eager fetch, loading a row also loads its Produto.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    /**
     * Prices are plain Doubles with no range checks here. Nothing keeps valorVenda between
     * valorMinimo and valorMaximo, or above valorCusto.
     */
    @Column(name = "VALOR_VENDA")
    private Double valorVenda;

    @Column(name = "VALOR_MINIMO")
    private Double valorMinimo;

    @Column(name = "VALOR_MAXIMO")
    private Double valorMaximo;

    /**
     * Percentages are stored exactly as set. The entity does not compare percComissao with
     * percComissaoMin and percComissaoMax.
     */
    @Column(name = "PERC_COMISSAO")
    private Double percComissao;

    @Column(name = "PERC_COMISSAO_MIN")
    private Double percComissaoMin;

    @Column(name = "PERC_COMISSAO_MAX")
    private Double percComissaoMax;

    /**
     * Stored on its own, with no link to valorVenda. Applying the discount to a price is not done
     * in this class.
     */
    @Column(name = "PERC_DESC_PROMOCIONAL")
    private Double percDescPromocional;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getValorCusto() {
        return valorCusto;
    }

    public void setValorCusto(Double valorCusto) {
        this.valorCusto = valorCusto;
    }

    public TabelaPrecoBase getTabelaPrecoBase() {
        return tabelaPrecoBase;
    }

    public void setTabelaPrecoBase(TabelaPrecoBase tabelaPrecoBase) {
        this.tabelaPrecoBase = tabelaPrecoBase;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Double getValorVenda() {
        return valorVenda;
    }

    public void setValorVenda(Double valorVenda) {
        this.valorVenda = valorVenda;
    }

    public Double getValorMinimo() {
        return valorMinimo;
    }

    public void setValorMinimo(Double valorMinimo) {
        this.valorMinimo = valorMinimo;
    }

    public Double getValorMaximo() {
        return valorMaximo;
    }

    public void setValorMaximo(Double valorMaximo) {
        this.valorMaximo = valorMaximo;
    }

    public Double getPercComissao() {
        return percComissao;
    }

    public void setPercComissao(Double percComissao) {
        this.percComissao = percComissao;
    }

    public Double getPercComissaoMin() {
        return percComissaoMin;
    }

    public void setPercComissaoMin(Double percComissaoMin) {
        this.percComissaoMin = percComissaoMin;
    }

    public Double getPercComissaoMax() {
        return percComissaoMax;
    }

    public void setPercComissaoMax(Double percComissaoMax) {
        this.percComissaoMax = percComissaoMax;
    }

    public Double getPercDescPromocional() {
        return percDescPromocional;
    }

    public void setPercDescPromocional(Double percDescPromocional) {
        this.percDescPromocional = percDescPromocional;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabelaPrecoBaseProduto)) {
            return false;
        }
        // Compares only the id, so two rows for the same table and product with different ids are
        // not equal.
        return identificador != null && identificador.equals(((TabelaPrecoBaseProduto) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while unsaved and the id's hash once persisted.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, so an unsaved row shows "null".
        return String.valueOf(identificador);
    }
}
