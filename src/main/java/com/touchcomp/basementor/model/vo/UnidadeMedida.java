/*
 * Maps a UNIDADE_MEDIDA row with a sigla and a descricao, keyed by a sequence-generated id.
 * Equality follows the id, and toString prefers the sigla.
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
@Table(name = "UNIDADE_MEDIDA")
public class UnidadeMedida implements Serializable {

    /**
     * allocationSize 1 makes every insert take the next sequence value, with no block of ids
     * reserved in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_UNIDADE_MEDIDA")
    @SequenceGenerator(name = "GEN_UNIDADE_MEDIDA", sequenceName = "GEN_UNIDADE_MEDIDA", allocationSize = 1)
    @Column(name = "ID_UNIDADE_MEDIDA")
    private Long identificador;

    /**
     * Length 255 only shapes generated DDL and column metadata; the setter does not truncate or
     * validate.
     */
    @Column(name = "SIGLA", length = 255)
    private String sigla;

    @Column(name = "DESCRICAO")
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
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
        if (!(other instanceof UnidadeMedida)) {
            return false;
        }
        return identificador != null && identificador.equals(((UnidadeMedida) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return sigla != null ? sigla : String.valueOf(identificador);
    }
}
