/*
 * Persists one CARACTERISTICAS row pairing a descricao with a numeric valor, keyed by a
 * sequence-generated identificador. Equality and hashing depend only on that id, while the string
 * form shows descricao when present.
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
@Table(name = "CARACTERISTICAS")
public class Caracteristicas implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CARACTERISTICAS")
    @SequenceGenerator(name = "GEN_CARACTERISTICAS", sequenceName = "GEN_CARACTERISTICAS", allocationSize = 1)
    @Column(name = "ID_CARACTERISTICAS")
    private Long identificador;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * valor is a Double wrapper, so it is null when the column is empty. Unboxing getValor() to a
     * primitive double without checking for null throws NullPointerException.
     */
    @Column(name = "VALOR")
    private Double valor;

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

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Caracteristicas)) {
            return false;
        }
        // Equal only when both carry the same non-null identificador. Matching descricao and valor
        // on unsaved instances does not make them equal.
        return identificador != null && identificador.equals(((Caracteristicas) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until an id exists and the id's hash afterwards, so the value
        // changes when the row is first saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows descricao when it is set and otherwise the id. With descricao null and id 3 the
        // result is "3".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
