/*
 * Maps rows of CARTAO_VALE_PEDAGIO to a JPA entity with a sequence-generated key and one nullable
 * reference to the Pessoa stored as emissor. Equality, hashing and toString all depend on that
 * key.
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
@Table(name = "CARTAO_VALE_PEDAGIO")
public class CartaoValePedagio implements Serializable {

    /**
     * Sequence GEN_CARTAO_VALE_PEDAGIO with allocationSize 1 gives one sequence call per inserted
     * row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CARTAO_VALE_PEDAGIO")
    @SequenceGenerator(name = "GEN_CARTAO_VALE_PEDAGIO", sequenceName = "GEN_CARTAO_VALE_PEDAGIO", allocationSize = 1)
    @Column(name = "ID_CARTAO_VALE_PEDAGIO")
    private Long identificador;

    /**
     * Eager many-to-one by JPA default. ID_EMISSOR is nullable, so emissor may be null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMISSOR")
    private Pessoa emissor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Pessoa getEmissor() {
        return emissor;
    }

    public void setEmissor(Pessoa emissor) {
        this.emissor = emissor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartaoValePedagio)) {
            return false;
        }
        // Two unsaved cards are equal only when they are the same reference, since a null id here
        // returns false.
        return identificador != null && identificador.equals(((CartaoValePedagio) other).getIdentificador());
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
