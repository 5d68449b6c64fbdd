/*
 * Maps a GERACAO_RECIBO_RPA row holding only a generated key and one monetary value, with
 * equality, hashing and text all based on the key.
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
@Table(name = "GERACAO_RECIBO_RPA")
public class GeracaoReciboRpa implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GERACAO_RECIBO_RPA")
    @SequenceGenerator(name = "GEN_GERACAO_RECIBO_RPA", sequenceName = "GEN_GERACAO_RECIBO_RPA", allocationSize = 1)
    @Column(name = "ID_GERACAO_RECIBO_RPA")
    private Long identificador;

    /**
     * Boxed Double: it may be null, and unboxing a null value throws NullPointerException; binary
     * floating point does not hold every decimal amount exactly.
     */
    @Column(name = "VALOR_RPA")
    private Double valorRpa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getValorRpa() {
        return valorRpa;
    }

    public void setValorRpa(Double valorRpa) {
        this.valorRpa = valorRpa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeracaoReciboRpa)) {
            return false;
        }
        // An unsaved instance is equal only to itself.
        return identificador != null && identificador.equals(((GeracaoReciboRpa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes once the key is assigned, which matters for hash-based collections.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // No other field feeds the text; before saving it prints "null".
        return String.valueOf(identificador);
    }
}
