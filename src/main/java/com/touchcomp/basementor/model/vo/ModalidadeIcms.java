/*
 * Persisted code/description lookup row keyed by a sequence value; equality and hashing follow the
 * key, and the text form prefers the description.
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
@Table(name = "MODALIDADE_ICMS")
public class ModalidadeIcms implements Serializable {

    /**
     * allocationSize 1 means every insert takes its own value from GEN_MODALIDADE_ICMS, with no
     * block held in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MODALIDADE_ICMS")
    @SequenceGenerator(name = "GEN_MODALIDADE_ICMS", sequenceName = "GEN_MODALIDADE_ICMS", allocationSize = 1)
    @Column(name = "ID_MODALIDADE_ICMS")
    private Long identificador;

    @Column(name = "CODIGO", length = 255)
    private String codigo;

    @Column(name = "DESCRICAO", length = 255)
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
     * Subclass instances pass the instanceof test, and the other side's key is read through its
     * getter.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModalidadeIcms)) {
            return false;
        }
        return identificador != null && identificador.equals(((ModalidadeIcms) other).getIdentificador());
    }

    /**
     * The identity hash stands in while the key is null, so the hash moves once the row is saved.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Shows the description when it is set, otherwise the key, so a new instance with neither
     * prints "null".
     */
    @Override
    public String toString() {
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
