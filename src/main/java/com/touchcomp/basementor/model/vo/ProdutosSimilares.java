/*
 * Groups products into a named set: the PRODUTOS_SIMILARES row holds a description and owns a list
 * of ProdutosSimilaresItens, each pointing to one Produto. The list is the inverse side of each
 * item's produtosSimilares field, so an item is linked only when that field is set on it. Saving
 * or deleting the group carries the same operation to its items.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.OneToMany;
import javax.persistence.CascadeType;
import java.util.List;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PRODUTOS_SIMILARES")
public class ProdutosSimilares implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRODUTOS_SIMILARES")
    @SequenceGenerator(name = "GEN_PRODUTOS_SIMILARES", sequenceName = "GEN_PRODUTOS_SIMILARES", allocationSize = 1)
    @Column(name = "ID_PRODUTOS_SIMILARES")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * cascade ALL pushes persist, merge and remove down to the items, and orphanRemoval deletes an
     * item's row once the item leaves this list. The list starts empty, so getItens never returns
     * null on a new instance.
     */
    @OneToMany(mappedBy = "produtosSimilares", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ProdutosSimilaresItens> itens = new ArrayList<>();

    public List<ProdutosSimilaresItens> getItens() {
        return itens;
    }

    /**
     * Rather than replacing the field outright, passes the current list and the incoming one to
     * ColecaoPersistente.repor and keeps its result.
     */
    public void setItens(List<ProdutosSimilaresItens> itens) {
        this.itens = ColecaoPersistente.repor(this.itens, itens);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProdutosSimilares)) {
            return false;
        }
        return identificador != null && identificador.equals(((ProdutosSimilares) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Returns descricao itself when set. Otherwise it returns the key as text, or null as text
     * when the key is also missing.
     */
    @Override
    public String toString() {
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
