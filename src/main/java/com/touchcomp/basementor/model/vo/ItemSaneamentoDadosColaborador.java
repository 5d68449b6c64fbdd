/*
 * Maps one row of ITEM_SANEAMENTO_DADOS_COLABORAD, holding a free-text descricao attached to a
 * Recisao. Hibernate loads and stores the fields through the annotations. Equality and hashing
 * follow the generated key once it exists and fall back to object identity before that.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ITEM_SANEAMENTO_DADOS_COLABORAD")
public class ItemSaneamentoDadosColaborador implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_SANEAMENTO_DADOS_COLABORADOR")
    @SequenceGenerator(name = "GEN_ITEM_SANEAMENTO_DADOS_COLABORADOR", sequenceName = "GEN_ITEM_SANEAMENTO_DADOS_COLAB", allocationSize = 1)
    @Column(name = "ID_ITEM_SANEAMENTO_DADOS_COLABO")
    private Long identificador;

    /**
     * No cascade is set, so the Recisao must already be persistent when this item is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RECISAO")
    private Recisao recisao;

    @Column(name = "DESCRICAO")
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Recisao getRecisao() {
        return recisao;
    }

    public void setRecisao(Recisao recisao) {
        this.recisao = recisao;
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
        if (!(other instanceof ItemSaneamentoDadosColaborador)) {
            return false;
        }
        // Returns false whenever this item has no key yet, unless the other reference is the same
        // object.
        return identificador != null && identificador.equals(((ItemSaneamentoDadosColaborador) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash switches from the identity value to the key's hash when the item is saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
