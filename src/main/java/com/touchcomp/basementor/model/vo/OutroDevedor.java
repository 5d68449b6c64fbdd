/*
 * Maps OUTRO_DEVEDOR as a JPA entity that ties a sequence-generated id to a single Pessoa.
 * Equality and hashing follow the id, and toString shows the Pessoa when one is linked.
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
@Table(name = "OUTRO_DEVEDOR")
public class OutroDevedor implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OUTRO_DEVEDOR")
    @SequenceGenerator(name = "GEN_OUTRO_DEVEDOR", sequenceName = "GEN_OUTRO_DEVEDOR", allocationSize = 1)
    @Column(name = "ID_OUTRO_DEVEDOR")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    /**
     * Compares by id like its sibling entities; an instance whose id is null matches only its own
     * reference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutroDevedor)) {
            return false;
        }
        return identificador != null && identificador.equals(((OutroDevedor) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Delegates to the Pessoa's own toString when a Pessoa is set and otherwise shows the id, so
     * the displayed text depends on how Pessoa formats itself.
     */
    @Override
    public String toString() {
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
