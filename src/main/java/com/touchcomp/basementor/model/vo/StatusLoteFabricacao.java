/*
 * JPA entity for the STATUS_LOTE_FABRICACAO table, holding a generated identifier and a
 * short-typed flag in the LOTE_BLOQUEADO column. Equality, hashing and toString rely only on the
 * identifier, so two rows with the same flag are different objects.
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
@Table(name = "STATUS_LOTE_FABRICACAO")
public class StatusLoteFabricacao implements Serializable {

    /**
     * allocationSize 1 makes each new row take exactly one value from GEN_STATUS_LOTE_FABRICACAO.
     * The id is null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_STATUS_LOTE_FABRICACAO")
    @SequenceGenerator(name = "GEN_STATUS_LOTE_FABRICACAO", sequenceName = "GEN_STATUS_LOTE_FABRICACAO", allocationSize = 1)
    @Column(name = "ID_STATUS_LOTE_FABRICACAO")
    private Long identificador;

    /**
     * Stored as a Short, so it can be null. Callers comparing it must allow for a missing value.
     */
    @Column(name = "LOTE_BLOQUEADO")
    private Short loteBloqueado;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getLoteBloqueado() {
        return loteBloqueado;
    }

    public void setLoteBloqueado(Short loteBloqueado) {
        this.loteBloqueado = loteBloqueado;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusLoteFabricacao)) {
            return false;
        }
        // Equality needs matching non-null ids. An unsaved status equals only itself.
        return identificador != null && identificador.equals(((StatusLoteFabricacao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before persist, the identity hash is used, so the hash changes once the id is set.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the id, or "null" before saving.
        return String.valueOf(identificador);
    }
}
