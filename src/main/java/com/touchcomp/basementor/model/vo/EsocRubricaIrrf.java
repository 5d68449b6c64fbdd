/*
 * Maps table ESOC_RUBRICA_IRRF to a JPA entity that holds only a sequence-generated key, so
 * equality, hashing and the printed form all come from that one value.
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
@Table(name = "ESOC_RUBRICA_IRRF")
public class EsocRubricaIrrf implements Serializable {

    /**
     * allocationSize = 1 makes each insert draw exactly one value from GEN_ESOC_RUBRICA_IRRF, so
     * no block of keys is held in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ESOC_RUBRICA_IRRF")
    @SequenceGenerator(name = "GEN_ESOC_RUBRICA_IRRF", sequenceName = "GEN_ESOC_RUBRICA_IRRF", allocationSize = 1)
    @Column(name = "ID_ESOC_RUBRICA_IRRF")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Two distinct objects are equal only when this key is non-null and matches the other's, so
     * unsaved instances never equal each other.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EsocRubricaIrrf)) {
            return false;
        }
        return identificador != null && identificador.equals(((EsocRubricaIrrf) other).getIdentificador());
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
