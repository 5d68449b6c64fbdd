/*
 * Maps the CLASSE_ENQUADRAMENTO_IPI table with only its sequence-generated key, so the entity's
 * identity is entirely that key.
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
@Table(name = "CLASSE_ENQUADRAMENTO_IPI")
public class ClasseEnquadramentoIPI implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CLASSE_ENQUADRAMENTO_IPI")
    @SequenceGenerator(name = "GEN_CLASSE_ENQUADRAMENTO_IPI", sequenceName = "GEN_CLASSE_ENQUADRAMENTO_IPI", allocationSize = 1)
    @Column(name = "ID_CLASSE_ENQUADRAMENTO_IPI")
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
        if (!(other instanceof ClasseEnquadramentoIPI)) {
            return false;
        }
        // Reached only for a non-null argument of this type. A null id never matches, not even
        // another null id.
        return identificador != null && identificador.equals(((ClasseEnquadramentoIPI) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash switches from the identity hash to the id's hash when an id is set, so a
        // hash-based collection should receive the object only after it is saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
