/*
 * JPA entity for table CATEGORIA_PESSOA that maps only a sequence-generated key. Equality, hashing
 * and the display text are all derived from that key.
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
@Table(name = "CATEGORIA_PESSOA")
public class CategoriaPessoa implements Serializable {

    /**
     * The id comes from sequence GEN_CATEGORIA_PESSOA one value per insert, since allocationSize
     * is 1. It stays null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CATEGORIA_PESSOA")
    @SequenceGenerator(name = "GEN_CATEGORIA_PESSOA", sequenceName = "GEN_CATEGORIA_PESSOA", allocationSize = 1)
    @Column(name = "ID_CATEGORIA_PESSOA")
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
        if (!(other instanceof CategoriaPessoa)) {
            return false;
        }
        return identificador != null && identificador.equals(((CategoriaPessoa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before an id exists, the hash is the object's identity hash, so it changes once the id
        // is assigned. Equals likewise treats two unsaved instances as different unless they are
        // the same object.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
