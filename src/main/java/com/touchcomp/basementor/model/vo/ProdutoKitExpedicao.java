/*
 * Maps one row of PRODUTO_KIT_EXPEDICAO, which pairs two Produto rows: the one held in produtoKit
 * and the one held in produto. Both links are plain many-to-one foreign keys, so many rows may
 * share the same kit or the same product, and nothing here prevents the same pair from being
 * stored twice. Identity rests solely on the sequence-generated key, and toString prints only that
 * key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PRODUTO_KIT_EXPEDICAO")
public class ProdutoKitExpedicao implements Serializable {

    /**
     * Drawn one value at a time from GEN_PRODUTO_KIT_EXPEDICAO because allocationSize is 1, so no
     * block of values is reserved. It stays null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRODUTO_KIT_EXPEDICAO")
    @SequenceGenerator(name = "GEN_PRODUTO_KIT_EXPEDICAO", sequenceName = "GEN_PRODUTO_KIT_EXPEDICAO", allocationSize = 1)
    @Column(name = "ID_PRODUTO_KIT_EXPEDICAO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO_KIT")
    private Produto produtoKit;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Produto getProdutoKit() {
        return produtoKit;
    }

    public void setProdutoKit(Produto produtoKit) {
        this.produtoKit = produtoKit;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    /**
     * An unsaved instance with a null key equals only itself, so two new rows that point to the
     * same kit and product still compare unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProdutoKitExpedicao)) {
            return false;
        }
        return identificador != null && identificador.equals(((ProdutoKitExpedicao) other).getIdentificador());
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
