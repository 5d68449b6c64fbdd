/*
 * Maps DIAGNOSTICO_OS_ATIVO to a JPA entity that carries nothing but its sequence-generated key,
 * so the key is the whole of its state and drives equals, hashCode and toString.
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
@Table(name = "DIAGNOSTICO_OS_ATIVO")
public class DiagnosticoOSAtivo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DIAGNOSTICO_OS_ATIVO")
    @SequenceGenerator(name = "GEN_DIAGNOSTICO_OS_ATIVO", sequenceName = "GEN_DIAGNOSTICO_OS_ATIVO", allocationSize = 1)
    @Column(name = "ID_DIAGNOSTICO_OS_ATIVO")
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
        if (!(other instanceof DiagnosticoOSAtivo)) {
            return false;
        }
        // Comparison goes through the other object's getIdentificador, so a subclass overriding
        // that getter is compared by what it returns; an unsaved instance equals only itself.
        return identificador != null && identificador.equals(((DiagnosticoOSAtivo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the key, giving the text "null" while identificador is unset.
        return String.valueOf(identificador);
    }
}
