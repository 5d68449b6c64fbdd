/*
 * JPA entity for the SITUACAO_COTACAO_VENDAS table, holding an id, a short-typed active flag and a
 * description. equals and hashCode compare only the generated id. toString prefers the description
 * as the readable label and falls back to the id.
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
@Table(name = "SITUACAO_COTACAO_VENDAS")
public class SituacaoCotacaoVendas implements Serializable {

    /**
     * One sequence value is taken per insert because allocationSize is 1. The identifier is null
     * until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SITUACAO_COTACAO_VENDAS")
    @SequenceGenerator(name = "GEN_SITUACAO_COTACAO_VENDAS", sequenceName = "GEN_SITUACAO_COTACAO_VENDAS", allocationSize = 1)
    @Column(name = "ID_SITUACAO_COTACAO_VENDAS")
    private Long identificador;

    @Column(name = "ATIVO")
    private Short ativo;

    /**
     * The length of 255 only shapes generated DDL. JPA does not truncate longer values, so
     * oversized text fails when the database enforces the limit.
     */
    @Column(name = "DESCRICAO", length = 255)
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
        if (!(other instanceof SituacaoCotacaoVendas)) {
            return false;
        }
        // Equality needs a non-null id on this side that matches the other object's id read
        // through its getter. Unsaved instances are equal only to themselves.
        return identificador != null && identificador.equals(((SituacaoCotacaoVendas) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash is based on the id once it is set and on object identity before that, so the
        // value changes when the entity is saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // A description of "Em aberto" prints as is. With a null description and id 4 it prints
        // "4", and with both null it prints "null".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
