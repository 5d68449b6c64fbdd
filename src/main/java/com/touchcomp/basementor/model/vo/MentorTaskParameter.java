/*
 * Persisted entity that holds only a sequence-generated key, and its equality, hashing and text
 * form are all derived from that key.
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
@Table(name = "MENTOR_TASK_PARAMETER")
public class MentorTaskParameter implements Serializable {

    /**
     * allocationSize 1 makes the provider draw each new key from the sequence on every insert,
     * with no block of keys reserved in memory; the field is null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MENTOR_TASK_PARAMETER")
    @SequenceGenerator(name = "GEN_MENTOR_TASK_PARAMETER", sequenceName = "GEN_MENTOR_TASK_PARAMETER", allocationSize = 1)
    @Column(name = "ID_MENTOR_TASK_PARAMETER")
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
        if (!(other instanceof MentorTaskParameter)) {
            return false;
        }
        return identificador != null && identificador.equals(((MentorTaskParameter) other).getIdentificador());
    }

    /**
     * While the key is null the identity hash is used, so the hash changes once the key is
     * assigned; keep unsaved instances out of hash sets.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
