/*
 * Persists a funcao code with a quantidade in ITEM_GRUPO_FUNCOES_PRODUTIVAS. The class has no
 * associations, and its identity follows the generated identificador.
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
@Table(name = "ITEM_GRUPO_FUNCOES_PRODUTIVAS")
public class ItemGrupoFuncoesProdutivas implements Serializable {

    /**
     * The sequence is GEN_ITEM_GRUPO_FUNCOES_PRODUTIV, reached through the longer generator alias.
     * allocationSize = 1 fetches one id per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_GRUPO_FUNCOES_PRODUTIVAS")
    @SequenceGenerator(name = "GEN_ITEM_GRUPO_FUNCOES_PRODUTIVAS", sequenceName = "GEN_ITEM_GRUPO_FUNCOES_PRODUTIV", allocationSize = 1)
    @Column(name = "ID_ITEM_GRUPO_FUNCOES_PRODUTIVA")
    private Long identificador;

    /**
     * Plain Short code; this class defines no allowed values, so any Short or null is stored.
     */
    @Column(name = "FUNCAO")
    private Short funcao;

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getFuncao() {
        return funcao;
    }

    public void setFuncao(Short funcao) {
        this.funcao = funcao;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemGrupoFuncoesProdutivas)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemGrupoFuncoesProdutivas) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash before saving, id hash afterwards; the value changes at that moment.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
