/*
 * JPA entity for table CATEGORIA_PROD_PRODUTO that ties a CategoriaProduto to a Produto through
 * two foreign keys, with a PRINCIPAL value on the link. The produto mapping is declared below the
 * accessors, which does not change how JPA reads it. Equality and hashing rest only on the
 * sequence-generated key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CATEGORIA_PROD_PRODUTO")
public class CategoriaProdProduto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CATEGORIA_PROD_PRODUTO")
    @SequenceGenerator(name = "GEN_CATEGORIA_PROD_PRODUTO", sequenceName = "GEN_CATEGORIA_PROD_PRODUTO", allocationSize = 1)
    @Column(name = "ID_CATEGORIA_PROD_PRODUTO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CATEGORIA_PRODUTO")
    private CategoriaProduto categoriaProduto;

    /**
     * A nullable Short with no default; nothing here limits its value.
     */
    @Column(name = "PRINCIPAL")
    private Short principal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CategoriaProduto getCategoriaProduto() {
        return categoriaProduto;
    }

    public void setCategoriaProduto(CategoriaProduto categoriaProduto) {
        this.categoriaProduto = categoriaProduto;
    }

    public Short getPrincipal() {
        return principal;
    }

    public void setPrincipal(Short principal) {
        this.principal = principal;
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoriaProdProduto)) {
            return false;
        }
        return identificador != null && identificador.equals(((CategoriaProdProduto) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash while the id is null. For example, a new link hashes by
        // object identity and, after insert, by the hash of its Long id.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
