/*
 * Persists a unit entry that belongs to a Produto, pairing an UnidadeMedida with a conversion
 * factor and two Short flag columns. Each field is set on its own through a setter with no
 * cross-field check, so a row may carry a factor without a unit or the reverse. Equality and
 * hashing rest on the sequence id, while the text form prefers the linked unit.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ITEM_UNIDADE_MEDIDA")
public class ItemUnidadeMedida implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_UNIDADE_MEDIDA")
    @SequenceGenerator(name = "GEN_ITEM_UNIDADE_MEDIDA", sequenceName = "GEN_ITEM_UNIDADE_MEDIDA", allocationSize = 1)
    @Column(name = "ID_ITEM_UNIDADE_MEDIDA")
    private Long identificador;

    /**
     * Both Short flags, this one and utilizarConversaoSaida, are boxed and start out null, so code
     * that tests them must handle null before comparing. The values they take are not defined in
     * this class.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    /**
     * Boxed Double, so a missing factor stays null rather than 0. Unboxing it in arithmetic throws
     * NullPointerException.
     */
    @Column(name = "FATOR_CONVERSAO")
    private Double fatorConversao;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_MEDIDA")
    private UnidadeMedida unidadeMedida;

    @Column(name = "UTILIZAR_CONVERSAO_SAIDA")
    private Short utilizarConversaoSaida;

    /**
     * No cascade is declared on the product link, so the Produto is saved separately from this
     * entry.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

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

    public Double getFatorConversao() {
        return fatorConversao;
    }

    public void setFatorConversao(Double fatorConversao) {
        this.fatorConversao = fatorConversao;
    }

    public UnidadeMedida getUnidadeMedida() {
        return unidadeMedida;
    }

    public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
        this.unidadeMedida = unidadeMedida;
    }

    public Short getUtilizarConversaoSaida() {
        return utilizarConversaoSaida;
    }

    public void setUtilizarConversaoSaida(Short utilizarConversaoSaida) {
        this.utilizarConversaoSaida = utilizarConversaoSaida;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    /**
     * Equal only to itself or to another entry with the same non-null id. Unsaved entries never
     * match each other.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemUnidadeMedida)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemUnidadeMedida) other).getIdentificador());
    }

    /**
     * Identity hash until an id exists and the id's hash afterwards, so the value shifts at the
     * first save.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // With a unit set, the result is whatever String.valueOf gives for that UnidadeMedida.
        // Otherwise the id is used: no unit and id 15 give "15", and no unit and no id give
        // "null".
        return unidadeMedida != null ? String.valueOf(unidadeMedida) : String.valueOf(identificador);
    }
}
