/*
 * Maps one row of CODIGO_TRIBUTACAO_DIA that holds only its sequence-generated key. Equality,
 * hashing and the string form all follow that key.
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
@Table(name = "CODIGO_TRIBUTACAO_DIA")
public class CodigoTributacaoDia implements Serializable {

    /**
     * Filled from the database sequence on insert, one value per row because allocationSize is 1.
     * It stays null on a new instance until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CODIGO_TRIBUTACAO_DIA")
    @SequenceGenerator(name = "GEN_CODIGO_TRIBUTACAO_DIA", sequenceName = "GEN_CODIGO_TRIBUTACAO_DIA", allocationSize = 1)
    @Column(name = "ID_CODIGO_TRIBUTACAO_DIA")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Two distinct instances are equal only when both carry the same non-null key, so unsaved
     * instances match only themselves.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodigoTributacaoDia)) {
            return false;
        }
        return identificador != null && identificador.equals(((CodigoTributacaoDia) other).getIdentificador());
    }

    /**
     * Uses the key once it is set and the identity hash before that, so the hash changes when the
     * entity is first saved.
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
