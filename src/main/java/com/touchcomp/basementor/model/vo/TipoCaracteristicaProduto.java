/*
 * JPA entity for the TIPO_CARACTERISTICA_PRODUTO table, holding a sequence-generated key and a
 * free-text description of up to 255 characters. Identity rests on the key alone: equals and
 * hashCode compare identificador, and an instance without one is equal only to itself.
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
@Table(name = "TIPO_CARACTERISTICA_PRODUTO")
public class TipoCaracteristicaProduto implements Serializable {

    /**
     * Mapping annotations sit on the field, so the provider reads and writes fields directly.
     * allocationSize 1 makes every insert draw one fresh value from the sequence instead of
     * reserving a block in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_CARACTERISTICA_PRODUTO")
    @SequenceGenerator(name = "GEN_TIPO_CARACTERISTICA_PRODUTO", sequenceName = "GEN_TIPO_CARACTERISTICA_PRODUTO", allocationSize = 1)
    @Column(name = "ID_TIPO_CARACTERISTICA_PRODUTO")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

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
        if (!(other instanceof TipoCaracteristicaProduto)) {
            return false;
        }
        return identificador != null && identificador.equals(((TipoCaracteristicaProduto) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before the key is set the hash comes from object identity, so it changes once
        // identificador is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the description and falls back to the key, so a row with id 7 and no description
        // prints "7".
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
