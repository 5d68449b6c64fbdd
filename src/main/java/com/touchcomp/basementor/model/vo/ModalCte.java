/*
 * Persisted lookup row that pairs a code with a description, identified by a sequence key that
 * alone drives equality and hashing.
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
 * Transport modal of CT-e and MDF-e (code "01" road, "02" air, "03" waterway, ...).
 */
@Entity
@Table(name = "MODAL_CTE")
public class ModalCte implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MODAL_CTE")
    @SequenceGenerator(name = "GEN_MODAL_CTE", sequenceName = "GEN_MODAL_CTE", allocationSize = 1)
    @Column(name = "ID_MODAL_CTE")
    private Long identificador;

    /**
     * Both text columns are capped at 100 characters, lower than the 255 used by the other
     * code/description entities in this package.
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

    /**
     * Equal only when both keys are non-null and match, so two unsaved instances differ unless
     * they are the same object.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModalCte)) {
            return false;
        }
        return identificador != null && identificador.equals(((ModalCte) other).getIdentificador());
    }

    /**
     * Uses the identity hash until a key exists, so the hash changes on persist.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Joins code and description with " - ": code "A" and description "B" give "A - B", and a null
     * part prints as "null".
     */
    @Override
    public String toString() {
        return codigo + " - " + descricao;
    }
}
