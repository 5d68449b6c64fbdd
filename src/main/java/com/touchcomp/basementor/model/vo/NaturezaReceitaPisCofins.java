/*
 * Maps NATUREZA_RECEITA_PIS_COFINS with only a sequence-generated key, used for equality, hashing
 * and toString.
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
@Table(name = "NATUREZA_RECEITA_PIS_COFINS")
public class NaturezaReceitaPisCofins implements Serializable {

    /**
     * allocationSize 1 means each persist draws exactly one value from
     * GEN_NATUREZA_RECEITA_PIS_COFINS, with no block of keys cached in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NATUREZA_RECEITA_PIS_COFINS")
    @SequenceGenerator(name = "GEN_NATUREZA_RECEITA_PIS_COFINS", sequenceName = "GEN_NATUREZA_RECEITA_PIS_COFINS", allocationSize = 1)
    @Column(name = "ID_NATUREZA_RECEITA_PIS_COFINS")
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
        if (!(other instanceof NaturezaReceitaPisCofins)) {
            return false;
        }
        // Keys 3 and 3 give true; any null key on this side gives false, so two unsaved instances
        // differ unless they are the same object.
        return identificador != null && identificador.equals(((NaturezaReceitaPisCofins) other).getIdentificador());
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
