/*
 * Maps CLASSIFICACAO_PRODUTOS as a key-only entity whose equality, hash and printed form all come
 * from the sequence-generated identificador.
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
@Table(name = "CLASSIFICACAO_PRODUTOS")
public class ClassificacaoProdutos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CLASSIFICACAO_PRODUTOS")
    @SequenceGenerator(name = "GEN_CLASSIFICACAO_PRODUTOS", sequenceName = "GEN_CLASSIFICACAO_PRODUTOS", allocationSize = 1)
    @Column(name = "ID_CLASSIFICACAO_PRODUTOS")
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
        if (!(other instanceof ClassificacaoProdutos)) {
            return false;
        }
        // Ids are compared with Long.equals, not ==, so two loaded objects with id 1000 are equal
        // even when they hold different Long instances.
        return identificador != null && identificador.equals(((ClassificacaoProdutos) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the id's hash when present and the identity hash otherwise, so the value changes at
        // the moment an id is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the id number, for example 42, or "null" before the object is saved.
        return String.valueOf(identificador);
    }
}
