/*
 * JPA entity for table CATEGORIA_PRODUTO with a sequence key, an optional many-to-one link to
 * Produto through ID_PRODUTO, and a description. The description doubles as the display text, and
 * equality and hashing depend only on the key.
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
@Table(name = "CATEGORIA_PRODUTO")
public class CategoriaProduto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CATEGORIA_PRODUTO")
    @SequenceGenerator(name = "GEN_CATEGORIA_PRODUTO", sequenceName = "GEN_CATEGORIA_PRODUTO", allocationSize = 1)
    @Column(name = "ID_CATEGORIA_PRODUTO")
    private Long identificador;

    /**
     * Many-to-one, so several categories may reference the same Produto. The column may be null
     * when no product is set.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    /**
     * Capped at 255 characters in the column mapping; the Java setter does not check the length.
     */
    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoriaProduto)) {
            return false;
        }
        return identificador != null && identificador.equals(((CategoriaProduto) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the description when present, else the id. For example, a null description with id
        // 12 prints "12", and both null print "null".
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
