/*
 * JPA entity for the SITUACAO_NECESSIDADE_COMPRA table with no mapped column besides its generated
 * identifier. Equality, hashing and toString depend entirely on that identifier, so an unsaved
 * instance has only object identity.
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
@Table(name = "SITUACAO_NECESSIDADE_COMPRA")
public class SituacaoNecessidadeCompra implements Serializable {

    /**
     * Each new row draws exactly one value from GEN_SITUACAO_NECESSIDADE_COMPRA. With
     * allocationSize 1 nothing is pre-fetched.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SITUACAO_NECESSIDADE_COMPRA")
    @SequenceGenerator(name = "GEN_SITUACAO_NECESSIDADE_COMPRA", sequenceName = "GEN_SITUACAO_NECESSIDADE_COMPRA", allocationSize = 1)
    @Column(name = "ID_SITUACAO_NECESSIDADE_COMPRA")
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
        if (!(other instanceof SituacaoNecessidadeCompra)) {
            return false;
        }
        // A null id on this side always gives false, unless both references are the same object.
        return identificador != null && identificador.equals(((SituacaoNecessidadeCompra) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Until persist assigns an id, the hash is the identity hash, so it changes at save time.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the id, or "null" for an unsaved instance.
        return String.valueOf(identificador);
    }
}
