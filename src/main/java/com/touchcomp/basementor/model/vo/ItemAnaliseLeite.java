/*
 * Maps one row of ITEM_ANALISE_LEITE, which holds four numeric values (initial, addition, discount
 * and final) under a sequence-generated id. No method here computes valorFinal from the others, so
 * whatever callers store is persisted as it is.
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
@Table(name = "ITEM_ANALISE_LEITE")
public class ItemAnaliseLeite implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_ANALISE_LEITE")
    @SequenceGenerator(name = "GEN_ITEM_ANALISE_LEITE", sequenceName = "GEN_ITEM_ANALISE_LEITE", allocationSize = 1)
    @Column(name = "ID_ITEM_ANALISE_LEITE")
    private Long identificador;

    /**
     * The four value fields are boxed Doubles, so each column may be null. A caller doing
     * arithmetic on them must check for null before unboxing.
     */
    @Column(name = "VALOR_ACRESCIMO")
    private Double valorAcrescimo;

    @Column(name = "VALOR_DESCONTO")
    private Double valorDesconto;

    @Column(name = "VALOR_FINAL")
    private Double valorFinal;

    @Column(name = "VALOR_INICIAL")
    private Double valorInicial;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getValorAcrescimo() {
        return valorAcrescimo;
    }

    public void setValorAcrescimo(Double valorAcrescimo) {
        this.valorAcrescimo = valorAcrescimo;
    }

    public Double getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public Double getValorFinal() {
        return valorFinal;
    }

    public void setValorFinal(Double valorFinal) {
        this.valorFinal = valorFinal;
    }

    public Double getValorInicial() {
        return valorInicial;
    }

    public void setValorInicial(Double valorInicial) {
        this.valorInicial = valorInicial;
    }

    /**
     * Equality is by non-null id only and the four values play no part, so two unsaved items with
     * identical numbers are still unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemAnaliseLeite)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemAnaliseLeite) other).getIdentificador());
    }

    /**
     * Uses the identity hash until the id is set and the id's hash after that. Add the instance to
     * hash-based collections after it is persisted.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
