/*
 * Maps TIPO_OPERACAO to an entity with a description, an active flag and a many-to-many list of
 * Empresa rows. This side owns the link, so the rows of TIPO_OPERACAO_EMPRESA are written from the
 * contents of its empresas list. Equality and hashing use the sequence id, and the text prefers
 * the description.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_OPERACAO")
public class TipoOperacao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_OPERACAO")
    @SequenceGenerator(name = "GEN_TIPO_OPERACAO", sequenceName = "GEN_TIPO_OPERACAO", allocationSize = 1)
    @Column(name = "ID_TIPO_OPERACAO")
    private Long identificador;

    @Column(name = "DESCRICAO")
    private String descricao;

    @Column(name = "ATIVO")
    private Short ativo;

    /**
     * Each link row pairs ID_TIPO_OPERACAO with ID_EMPRESA. With no cascade declared, adding or
     * removing an Empresa in the list changes only the link row, never the Empresa itself.
     */
    @ManyToMany
    @JoinTable(name = "TIPO_OPERACAO_EMPRESA", joinColumns = @JoinColumn(name = "ID_TIPO_OPERACAO"),
            inverseJoinColumns = @JoinColumn(name = "ID_EMPRESA"))
    private List<Empresa> empresas = new ArrayList<>();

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

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public List<Empresa> getEmpresas() {
        return empresas;
    }

    /**
     * The incoming list replaces the field reference directly, so later changes the caller makes
     * to that list reach this entity.
     */
    public void setEmpresas(List<Empresa> empresas) {
        this.empresas = empresas;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipoOperacao)) {
            return false;
        }
        return identificador != null && identificador.equals(((TipoOperacao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Any description, even an empty one, is returned as is; with no description, id 7 prints
        // as 7.
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
