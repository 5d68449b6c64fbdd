/*
 * Maps UNIDADE_FAT_TOM_PREST_RPS, which holds only an id and a many-to-one link to a
 * TomadorPrestadorRPS. Equality and hashing follow the sequence-assigned id, and the text form is
 * that id.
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
@Table(name = "UNIDADE_FAT_TOM_PREST_RPS")
public class UnidadeFatTomPrestRPS implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_UNIDADE_FAT_TOM_PREST_RPS")
    @SequenceGenerator(name = "GEN_UNIDADE_FAT_TOM_PREST_RPS", sequenceName = "GEN_UNIDADE_FAT_TOM_PREST_RPS", allocationSize = 1)
    @Column(name = "ID_UNIDADE_FAT_TOM_PREST_RPS")
    private Long identificador;

    /**
     * No cascade: the TomadorPrestadorRPS must be persisted before this row references it, and
     * deleting this row leaves it in place.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TOMADOR_PRESTADOR_RPS")
    private TomadorPrestadorRPS tomadorPrestadorRPS;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public TomadorPrestadorRPS getTomadorPrestadorRPS() {
        return tomadorPrestadorRPS;
    }

    public void setTomadorPrestadorRPS(TomadorPrestadorRPS tomadorPrestadorRPS) {
        this.tomadorPrestadorRPS = tomadorPrestadorRPS;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnidadeFatTomPrestRPS)) {
            return false;
        }
        // An unsaved row equals only itself, even if it links the same TomadorPrestadorRPS as
        // another.
        return identificador != null && identificador.equals(((UnidadeFatTomPrestRPS) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash until saved, then the id's hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the id alone, e.g. "9", or "null" before saving.
        return String.valueOf(identificador);
    }
}
