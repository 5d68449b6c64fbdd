/*
 * Maps one entry of a similar-products group: a PRODUTOS_SIMILARES_ITENS row joining a Produto to
 * the ProdutosSimilares that lists it. This side owns the ID_PRODUTOS_SIMILARES foreign key, so
 * setProdutosSimilares decides which group the row belongs to when it is saved. Adding the item to
 * the group's itens list alone does not fill that column.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PRODUTOS_SIMILARES_ITENS")
public class ProdutosSimilaresItens implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRODUTOS_SIMILARES_ITENS")
    @SequenceGenerator(name = "GEN_PRODUTOS_SIMILARES_ITENS", sequenceName = "GEN_PRODUTOS_SIMILARES_ITENS", allocationSize = 1)
    @Column(name = "ID_PRODUTOS_SIMILARES_ITENS")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    /**
     * The owning side of ProdutosSimilares.itens. If it is left null while the item sits in that
     * list, the row is saved with no group.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PRODUTOS_SIMILARES")
    private ProdutosSimilares produtosSimilares;

    public ProdutosSimilares getProdutosSimilares() {
        return produtosSimilares;
    }

    public void setProdutosSimilares(ProdutosSimilares produtosSimilares) {
        this.produtosSimilares = produtosSimilares;
    }

    /**
     * Items are compared by key only, so two unsaved items for the same product and group remain
     * distinct entries in the group's list.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProdutosSimilaresItens)) {
            return false;
        }
        return identificador != null && identificador.equals(((ProdutosSimilaresItens) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
