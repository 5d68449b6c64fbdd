/*
 * Persists a NATUREZA_REQUISICAO row holding a description and a numeric active flag. The sequence
 * key is the identity for equality and hashing, while toString shows the description when one is
 * set.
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
@Table(name = "NATUREZA_REQUISICAO")
public class NaturezaRequisicao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NATUREZA_REQUISICAO")
    @SequenceGenerator(name = "GEN_NATUREZA_REQUISICAO", sequenceName = "GEN_NATUREZA_REQUISICAO", allocationSize = 1)
    @Column(name = "ID_NATUREZA_REQUISICAO")
    private Long identificador;

    /**
     * No length is given, so the column size follows the provider's default for strings rather
     * than the 255 used in neighbouring entities.
     */
    @Column(name = "DESCRICAO")
    private String descricao;

    @Column(name = "ATIVO")
    private Short ativo;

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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NaturezaRequisicao)) {
            return false;
        }
        return identificador != null && identificador.equals(((NaturezaRequisicao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash switches from object identity to the key's hash when an identifier is assigned,
        // matching equals, which likewise ignores descricao and ativo.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns the description itself without String.valueOf; a null description with key 4
        // yields "4".
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
