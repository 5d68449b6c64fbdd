/*
 * JPA entity for AJUSTE_ESTOQUE that maps only its sequence-generated id; equality, hash and
 * display text all rest on that id.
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
@Table(name = "AJUSTE_ESTOQUE")
public class AjusteEstoque implements Serializable {

    /**
     * With allocationSize 1, each insert makes one sequence call, so ids follow the sequence one
     * to one.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_AJUSTE_ESTOQUE")
    @SequenceGenerator(name = "GEN_AJUSTE_ESTOQUE", sequenceName = "GEN_AJUSTE_ESTOQUE", allocationSize = 1)
    @Column(name = "ID_AJUSTE_ESTOQUE")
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
        if (!(other instanceof AjusteEstoque)) {
            return false;
        }
        // Without an id, only the same instance counts as equal.
        return identificador != null && identificador.equals(((AjusteEstoque) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes when the id is assigned on save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints "null" before the first save.
        return String.valueOf(identificador);
    }
}
