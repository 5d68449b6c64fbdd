/*
 * Maps table EVENTO_C_TE as the root of a JOINED inheritance tree. It owns the sequence-generated
 * key, and each subclass entity gets its own table joined on that key. Equality, hashing and
 * printing use only the key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * With JOINED, loading a subclass reads this table together with the subclass's table, and a query
 * on this root may join every subclass table.
 */
@Entity
@Table(name = "EVENTO_C_TE")
@Inheritance(strategy = InheritanceType.JOINED)
public class EventoCTe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EVENTO_C_TE")
    @SequenceGenerator(name = "GEN_EVENTO_C_TE", sequenceName = "GEN_EVENTO_C_TE", allocationSize = 1)
    @Column(name = "ID_EVENTO_C_TE")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Because the check is instanceof, a subclass instance equals a root instance that has the
     * same key.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventoCTe)) {
            return false;
        }
        return identificador != null && identificador.equals(((EventoCTe) other).getIdentificador());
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
