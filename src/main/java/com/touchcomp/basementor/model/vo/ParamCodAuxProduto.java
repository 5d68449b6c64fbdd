/*
 * Maps PARAM_COD_AUX_PRODUTO as a row holding nothing but its sequence-generated identifier. That
 * identifier drives equality, hashing and the text form alike.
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
@Table(name = "PARAM_COD_AUX_PRODUTO")
public class ParamCodAuxProduto implements Serializable {

    /**
     * allocationSize 1 makes each new row fetch one value from GEN_PARAM_COD_AUX_PRODUTO.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PARAM_COD_AUX_PRODUTO")
    @SequenceGenerator(name = "GEN_PARAM_COD_AUX_PRODUTO", sequenceName = "GEN_PARAM_COD_AUX_PRODUTO", allocationSize = 1)
    @Column(name = "ID_PARAM_COD_AUX_PRODUTO")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * With no other state, an unsaved instance is equal only to itself, and saved ones match by
     * identifier.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParamCodAuxProduto)) {
            return false;
        }
        return identificador != null && identificador.equals(((ParamCodAuxProduto) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity-hash fallback switches to the identifier's hash once an id is set, so the
        // hash is not stable across the first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints "null" until an identifier is assigned.
        return String.valueOf(identificador);
    }
}
