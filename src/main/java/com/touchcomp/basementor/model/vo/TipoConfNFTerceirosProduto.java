/*
 * Entity for the TIPO_CONF_NF_TERCEIROS_PRODUTO table, holding a description and a numeric tipo
 * under a sequence-generated key. Equality and hashing use only identificador, and toString shows
 * the description, falling back to the key.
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
@Table(name = "TIPO_CONF_NF_TERCEIROS_PRODUTO")
public class TipoConfNFTerceirosProduto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_CONF_NF_TERCEIROS_PRODUTO")
    @SequenceGenerator(name = "GEN_TIPO_CONF_NF_TERCEIROS_PRODUTO", sequenceName = "GEN_TIPO_CONF_NF_TERCEIROS_PROD", allocationSize = 1)
    @Column(name = "ID_TIPO_CONF_NF_TERCEIROS_PRODU")
    private Long identificador;

    /**
     * No length is given, so under JPA's default a generated schema would size this column at 255.
     */
    @Column(name = "DESCRICAO")
    private String descricao;

    /**
     * Numeric kind stored as a Short; the shown code places no limit on which values are accepted.
     */
    @Column(name = "TIPO")
    private Short tipo;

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

    public Short getTipo() {
        return tipo;
    }

    public void setTipo(Short tipo) {
        this.tipo = tipo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TipoConfNFTerceirosProduto)) {
            return false;
        }
        // A null key yields false at once, so two new unsaved instances are never equal unless
        // they are the same reference.
        return identificador != null && identificador.equals(((TipoConfNFTerceirosProduto) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hashing before the key exists means the hash value changes once the entity
        // receives its id.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
