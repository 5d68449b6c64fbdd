/*
 * Maps a FUNCAO row holding only a generated key and an hourly reference value, with equality,
 * hashing and text all based on the key.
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
@Table(name = "FUNCAO")
public class Funcao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FUNCAO")
    @SequenceGenerator(name = "GEN_FUNCAO", sequenceName = "GEN_FUNCAO", allocationSize = 1)
    @Column(name = "ID_FUNCAO")
    private Long identificador;

    /**
     * Boxed Double: it may be null, and unboxing a null value for arithmetic throws
     * NullPointerException; as binary floating point it is not exact for decimal amounts.
     */
    @Column(name = "VALOR_REFERENCIA_HORA")
    private Double valorReferenciaHora;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getValorReferenciaHora() {
        return valorReferenciaHora;
    }

    public void setValorReferenciaHora(Double valorReferenciaHora) {
        this.valorReferenciaHora = valorReferenciaHora;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Funcao)) {
            return false;
        }
        // Unsaved instances match only themselves.
        return identificador != null && identificador.equals(((Funcao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes when the key is assigned, which matters for hash-based collections.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // No other field feeds the text; an unsaved instance prints "null".
        return String.valueOf(identificador);
    }
}
