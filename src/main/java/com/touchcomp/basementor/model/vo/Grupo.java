/*
 * Maps one row of GRUPO: a description, an editar text, a text block of up to 4000 characters in
 * voClasses, and a link to GrupoUsuarioConfiguracoes. Equality and hashing use only the generated
 * id. Unlike the other entities here, toString prefers the description.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "GRUPO")
public class Grupo implements Serializable {

    /**
     * This comes from sequence GEN_GRUPO with no pre-allocation and is null until the group is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO")
    @SequenceGenerator(name = "GEN_GRUPO", sequenceName = "GEN_GRUPO", allocationSize = 1)
    @Column(name = "ID_GRUPO")
    private Long identificador;

    @Column(name = "EDITAR", length = 255)
    private String editar;

    /**
     * Length 4000 is the column size used when the schema is generated. The class itself does not
     * check or split the text.
     */
    @Column(name = "VO_CLASSES", length = 4000)
    private String voClasses;

    /**
     * This row owns ID_GRUPO_USUARIO_CONFIGURACOES, so the configuration link is set and changed
     * only through this field.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_USUARIO_CONFIGURACOES")
    private GrupoUsuarioConfiguracoes grupoUsuarioConfiguracoes;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getEditar() {
        return editar;
    }

    public void setEditar(String editar) {
        this.editar = editar;
    }

    public String getVoClasses() {
        return voClasses;
    }

    public void setVoClasses(String voClasses) {
        this.voClasses = voClasses;
    }

    public GrupoUsuarioConfiguracoes getGrupoUsuarioConfiguracoes() {
        return grupoUsuarioConfiguracoes;
    }

    public void setGrupoUsuarioConfiguracoes(GrupoUsuarioConfiguracoes grupoUsuarioConfiguracoes) {
        this.grupoUsuarioConfiguracoes = grupoUsuarioConfiguracoes;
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
        if (!(other instanceof Grupo)) {
            return false;
        }
        // Compares by id only, so two groups with the same description but different ids are
        // unequal. Two unsaved groups are equal only when they are the same reference.
        return identificador != null && identificador.equals(((Grupo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes from the identity hash to the id's hash when the id is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows descricao when it is non-null and falls back to the id otherwise. A group with a
        // null description and id 7 prints "7", and one with both null prints "null". An empty
        // description is returned as is.
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
