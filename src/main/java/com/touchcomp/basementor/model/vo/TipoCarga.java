/*
 * Lookup entity for the TIPO_CARGA table that pairs a textual code with a description, each capped
 * at 100 characters, under a sequence-generated key. Instances count as equal only when both carry
 * the same non-null identificador; unsaved ones fall back to reference identity for both equality
 * and hashing.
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

/**
 * Cargo type of the MDF-e predominant product (code "01" solid bulk ... "05" general cargo).
 */
@Entity
@Table(name = "TIPO_CARGA")
public class TipoCarga implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_CARGA")
    @SequenceGenerator(name = "GEN_TIPO_CARGA", sequenceName = "GEN_TIPO_CARGA", allocationSize = 1)
    @Column(name = "ID_TIPO_CARGA")
    private Long identificador;

    /**
     * The code is held as a String rather than a number, so leading zeros in values such as "01"
     * are kept.
     */
    @Column(name = "CODIGO", length = 100)
    private String codigo;

    @Column(name = "DESCRICAO", length = 100)
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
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
        if (!(other instanceof TipoCarga)) {
            return false;
        }
        // A null key on this side yields false even when the other object's key is also null, so
        // two unsaved rows never match each other.
        return identificador != null && identificador.equals(((TipoCarga) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Joins code and description with a dash, so codigo "05" and descricao "Geral" give "05 -
        // Geral".
        return codigo + " - " + descricao;
    }
}
