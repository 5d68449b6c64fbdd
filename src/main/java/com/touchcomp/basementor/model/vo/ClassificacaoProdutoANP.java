/*
 * Maps CLASSIFICACAO_PRODUTO_ANP through its sequence-generated key alone. All behaviour beyond
 * the accessors is key-based equality, hashing and printing.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CLASSIFICACAO_PRODUTO_ANP")
public class ClassificacaoProdutoANP implements Serializable {

    /**
     * The key is assigned from GEN_CLASSIFICACAO_PRODUTO_ANP when a new object is persisted, with
     * one drawn value per insert because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CLASSIFICACAO_PRODUTO_ANP")
    @SequenceGenerator(name = "GEN_CLASSIFICACAO_PRODUTO_ANP", sequenceName = "GEN_CLASSIFICACAO_PRODUTO_ANP", allocationSize = 1)
    @Column(name = "ID_CLASSIFICACAO_PRODUTO_ANP")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassificacaoProdutoANP)) {
            return false;
        }
        // Identity-equal objects have already returned above. Otherwise a null id here yields
        // false, even if the other id is also null.
        return identificador != null && identificador.equals(((ClassificacaoProdutoANP) other).getIdentificador());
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
