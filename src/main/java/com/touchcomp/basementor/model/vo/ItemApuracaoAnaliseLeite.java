/*
 * Maps one row of ITEM_APURACAO_ANALISE_LEITE, pairing a PontoAnaliseLeite reference with a single
 * numeric valor under a sequence-generated id.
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
@Table(name = "ITEM_APURACAO_ANALISE_LEITE")
public class ItemApuracaoAnaliseLeite implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_APURACAO_ANALISE_LEITE")
    @SequenceGenerator(name = "GEN_ITEM_APURACAO_ANALISE_LEITE", sequenceName = "GEN_ITEM_APURACAO_ANALISE_LEITE", allocationSize = 1)
    @Column(name = "ID_ITEM_APURACAO_ANALISE_LEITE")
    private Long identificador;

    /**
     * Many rows may point at the same PontoAnaliseLeite. The join column ID_PONTO_ANALISE_LEITE
     * holds its key and is written as null when this field is null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PONTO_ANALISE_LEITE")
    private PontoAnaliseLeite pontoAnaliseLeite;

    /**
     * A boxed Double, so the stored value can be null.
     */
    @Column(name = "VALOR")
    private Double valor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public PontoAnaliseLeite getPontoAnaliseLeite() {
        return pontoAnaliseLeite;
    }

    public void setPontoAnaliseLeite(PontoAnaliseLeite pontoAnaliseLeite) {
        this.pontoAnaliseLeite = pontoAnaliseLeite;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    /**
     * Compares only ids, so a null id makes this instance equal to nothing but itself, whatever
     * its pontoAnaliseLeite or valor.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemApuracaoAnaliseLeite)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemApuracaoAnaliseLeite) other).getIdentificador());
    }

    /**
     * Uses the identity hash before the id exists, so the value shifts after the first save.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints just the id, which gives the string "null" for an unsaved instance.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
