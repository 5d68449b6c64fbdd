/*
 * Maps PRODUTO_TIPO_COMPRA rows that carry nothing but a sequence-generated key, so equality,
 * hashing and toString all depend on that single value.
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
@Table(name = "PRODUTO_TIPO_COMPRA")
public class ProdutoTipoCompra implements Serializable {

    /**
     * With allocationSize 1, each persist fetches the next sequence value. Until then the field is
     * null, and toString returns the text null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRODUTO_TIPO_COMPRA")
    @SequenceGenerator(name = "GEN_PRODUTO_TIPO_COMPRA", sequenceName = "GEN_PRODUTO_TIPO_COMPRA", allocationSize = 1)
    @Column(name = "ID_PRODUTO_TIPO_COMPRA")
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
        if (!(other instanceof ProdutoTipoCompra)) {
            return false;
        }
        return identificador != null && identificador.equals(((ProdutoTipoCompra) other).getIdentificador());
    }

    /**
     * With a null key, the identity hash is returned. With key 9, the result is
     * Long.valueOf(9).hashCode(), which is 9.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
