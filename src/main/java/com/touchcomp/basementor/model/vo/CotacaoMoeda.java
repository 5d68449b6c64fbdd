/*
 * Persists one value for a Moeda on a given day in COTACAO_MOEDA, identified by a sequence-drawn
 * id. The Moeda link is stored as the ID_MOEDA foreign key and, by the JPA @ManyToOne default, is
 * fetched eagerly with the quote. Equality and hashing rest on the id alone, and toString prints
 * only that id.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "COTACAO_MOEDA")
public class CotacaoMoeda implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_COTACAO_MOEDA")
    @SequenceGenerator(name = "GEN_COTACAO_MOEDA", sequenceName = "GEN_COTACAO_MOEDA", allocationSize = 1)
    @Column(name = "ID_COTACAO_MOEDA")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_MOEDA")
    private Moeda moeda;

    @Column(name = "VALOR")
    private Double valor;

    /**
     * TemporalType.DATE keeps only the calendar day, so a Date set at 14:30 is stored without its
     * time of day.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_COTACAO")
    private Date dataCotacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Moeda getMoeda() {
        return moeda;
    }

    public void setMoeda(Moeda moeda) {
        this.moeda = moeda;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Date getDataCotacao() {
        return dataCotacao;
    }

    public void setDataCotacao(Date dataCotacao) {
        this.dataCotacao = dataCotacao;
    }

    /**
     * Two instances are equal only when both have the same non-null id. An unsaved instance, with
     * a null id, equals nothing but itself, even when all its other fields match another instance.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CotacaoMoeda)) {
            return false;
        }
        return identificador != null && identificador.equals(((CotacaoMoeda) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
