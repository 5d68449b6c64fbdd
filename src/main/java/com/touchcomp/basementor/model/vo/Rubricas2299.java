/*
 * Maps RUBRICAS2299 as a JPA entity that joins a TipoCalculoEvento to a Recisao and stores a valor
 * and a referencia for that pairing. Nothing here keeps the pair unique, so several rows may link
 * the same TipoCalculoEvento and Recisao. Identity is the identificador from GEN_RUBRICAS2299,
 * used alone by equals and hashCode.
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
@Table(name = "RUBRICAS2299")
public class Rubricas2299 implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_RUBRICAS2299")
    @SequenceGenerator(name = "GEN_RUBRICAS2299", sequenceName = "GEN_RUBRICAS2299", allocationSize = 1)
    @Column(name = "ID_RUBRICAS2299")
    private Long identificador;

    /**
     * Both foreign keys sit in this table; with JPA's default eager fetch for ManyToOne, reading a
     * row also reads its TipoCalculoEvento and Recisao.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO")
    private TipoCalculoEvento tipoCalculo;

    @ManyToOne
    @JoinColumn(name = "ID_RECISAO")
    private Recisao recisao;

    @Column(name = "VALOR")
    private Double valor;

    /**
     * referencia is a Double wrapper like valor, so both may be null when unset.
     */
    @Column(name = "REFERENCIA")
    private Double referencia;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public TipoCalculoEvento getTipoCalculo() {
        return tipoCalculo;
    }

    public void setTipoCalculo(TipoCalculoEvento tipoCalculo) {
        this.tipoCalculo = tipoCalculo;
    }

    public Recisao getRecisao() {
        return recisao;
    }

    public void setRecisao(Recisao recisao) {
        this.recisao = recisao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rubricas2299)) {
            return false;
        }
        return identificador != null && identificador.equals(((Rubricas2299) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until the identifier is assigned, then the identifier's hash, so
        // the value differs before and after a save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Double getReferencia() {
        return referencia;
    }

    public void setReferencia(Double referencia) {
        this.referencia = referencia;
    }
}
