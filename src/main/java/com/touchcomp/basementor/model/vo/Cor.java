/*
 * Maps one row of the COR table to an entity with a sequence-drawn id and a name; equality,
 * hashing and display text are all keyed on that id or name. Because @Id sits on a field, the
 * persistence provider reads and writes the fields directly, so the accessors carry no mapping
 * logic.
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
@Table(name = "COR")
public class Cor implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_COR")
    @SequenceGenerator(name = "GEN_COR", sequenceName = "GEN_COR", allocationSize = 1)
    @Column(name = "ID_COR")
    private Long identificador;

    @Column(name = "NOME", length = 255)
    private String nome;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cor)) {
            return false;
        }
        return identificador != null && identificador.equals(((Cor) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Falls back to the id when nome is null, so id 7 with no name gives "7". With both null
        // the result is the text "null".
        return nome != null ? String.valueOf(nome) : String.valueOf(identificador);
    }
}
