/*
 * Entity for the TIPO_DOC table, holding an active flag and a description under a
 * sequence-generated key. Equality and hashing depend on identificador only, so two rows with the
 * same description but different keys stay distinct.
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
@Table(name = "TIPO_DOC")
public class TipoDoc implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_DOC")
    @SequenceGenerator(name = "GEN_TIPO_DOC", sequenceName = "GEN_TIPO_DOC", allocationSize = 1)
    @Column(name = "ID_TIPO_DOC")
    private Long identificador;

    /**
     * The active flag is stored as a Short rather than a boolean, and the shown code does not
     * check which values it holds.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    /**
     * No length is declared, so JPA's default of 255 applies when the schema is generated from
     * this mapping.
     */
    @Column(name = "DESCRICAO")
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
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
        if (!(other instanceof TipoDoc)) {
            return false;
        }
        // Equality ignores ativo and descricao, so changing either field never changes whether two
        // objects are equal.
        return identificador != null && identificador.equals(((TipoDoc) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hashing covers the time before the key is set, so the hash changes once
        // identificador is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Displays the description, or the key when no description is set.
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
