/*
 * Maps TIPO_ARQUIVAMENTO_DOC to an entity whose only state is its sequence-generated key, so
 * instances act purely as references by id. Identity, hashing and text all derive from
 * identificador, and object identity is used while it is still null.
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
@Table(name = "TIPO_ARQUIVAMENTO_DOC")
public class TipoArquivamentoDoc implements Serializable {

    /**
     * allocationSize 1 means each new row takes exactly one value from GEN_TIPO_ARQUIVAMENTO_DOC.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_ARQUIVAMENTO_DOC")
    @SequenceGenerator(name = "GEN_TIPO_ARQUIVAMENTO_DOC", sequenceName = "GEN_TIPO_ARQUIVAMENTO_DOC", allocationSize = 1)
    @Column(name = "ID_TIPO_ARQUIVAMENTO_DOC")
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
        if (!(other instanceof TipoArquivamentoDoc)) {
            return false;
        }
        // A null id never equals anything but the same reference; once ids are set, two copies
        // with id 3 are equal.
        return identificador != null && identificador.equals(((TipoArquivamentoDoc) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Yields the text null for an instance that has not been saved yet.
        return String.valueOf(identificador);
    }
}
