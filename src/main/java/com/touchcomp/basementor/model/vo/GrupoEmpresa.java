/*
 * Maps a company group to GRUPO_EMPRESA with a generated id and a description; identity comes from
 * the id, and the description serves as its display text.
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
@Table(name = "GRUPO_EMPRESA")
public class GrupoEmpresa implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_EMPRESA")
    @SequenceGenerator(name = "GEN_GRUPO_EMPRESA", sequenceName = "GEN_GRUPO_EMPRESA", allocationSize = 1)
    @Column(name = "ID_GRUPO_EMPRESA")
    private Long identificador;

    /**
     * Length 255 sizes the column for schema generation; nothing here trims longer values.
     */
    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrupoEmpresa)) {
            return false;
        }
        return identificador != null && identificador.equals(((GrupoEmpresa) other).getIdentificador());
    }

    /**
     * Identity hash until the id is set, so the value changes when the group is first saved.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prefers the description and falls back to the id: descricao null with id 7 gives "7", and
     * both null gives "null".
     */
    @Override
    public String toString() {
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
