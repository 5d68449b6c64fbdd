/*
 * Maps a bare GRUPO_NEC_COMPRA row carrying only a sequence-generated identifier, from which
 * equality, hashing and the text form all derive.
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
@Table(name = "GRUPO_NEC_COMPRA")
public class GrupoNecCompra implements Serializable {

    /**
     * allocationSize 1 draws one sequence value per insert, leaving the id null until persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_NEC_COMPRA")
    @SequenceGenerator(name = "GEN_GRUPO_NEC_COMPRA", sequenceName = "GEN_GRUPO_NEC_COMPRA", allocationSize = 1)
    @Column(name = "ID_GRUPO_NEC_COMPRA")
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
        if (!(other instanceof GrupoNecCompra)) {
            return false;
        }
        return identificador != null && identificador.equals(((GrupoNecCompra) other).getIdentificador());
    }

    /**
     * Identity hash before an id exists, so the hash changes once the row is saved.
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
