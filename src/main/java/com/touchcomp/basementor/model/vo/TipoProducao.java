/*
 * Maps TIPO_PRODUCAO to an entity with a numeric type, a description and an active flag. Equality
 * and hashing use only the sequence id, and the text prefers the description.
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
@Table(name = "TIPO_PRODUCAO")
public class TipoProducao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_PRODUCAO")
    @SequenceGenerator(name = "GEN_TIPO_PRODUCAO", sequenceName = "GEN_TIPO_PRODUCAO", allocationSize = 1)
    @Column(name = "ID_TIPO_PRODUCAO")
    private Long identificador;

    /**
     * A nullable Short; the class imposes no range on it.
     */
    @Column(name = "TIPO")
    private Short tipo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getTipo() {
        return tipo;
    }

    public void setTipo(Short tipo) {
        this.tipo = tipo;
    }

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Column(name = "ATIVO")
    private Short ativo;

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
        if (!(other instanceof TipoProducao)) {
            return false;
        }
        return identificador != null && identificador.equals(((TipoProducao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while unsaved and the id's hash once the sequence value is set.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // For id 9 with a null description the text is 9; with neither set it is the four letters
        // "null".
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
