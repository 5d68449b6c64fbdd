/*
 * Maps CLASSIFICACAO_CLIENTES with only a sequence-generated key. Cliente links to it many-to-one
 * through ID_CLASSIFICACAO_CLIENTES, and equality and hashing follow that key.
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
@Table(name = "CLASSIFICACAO_CLIENTES")
public class ClassificacaoClientes implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CLASSIFICACAO_CLIENTES")
    @SequenceGenerator(name = "GEN_CLASSIFICACAO_CLIENTES", sequenceName = "GEN_CLASSIFICACAO_CLIENTES", allocationSize = 1)
    @Column(name = "ID_CLASSIFICACAO_CLIENTES")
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
        if (!(other instanceof ClassificacaoClientes)) {
            return false;
        }
        // The instanceof test above also rejects null, so this line runs only against another
        // ClassificacaoClientes. With ids 3 and 3 it returns true; with this id null it returns
        // false.
        return identificador != null && identificador.equals(((ClassificacaoClientes) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // For an unsaved object, String.valueOf yields the text "null".
        return String.valueOf(identificador);
    }
}
