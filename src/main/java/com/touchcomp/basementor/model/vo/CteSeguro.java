/*
 * Maps CTE_SEGURO, one insurance record: insurer name, policy number, endorsement number, a
 * responsibility code, the insured value and the concatenarNumeroCteAverb text. The class holds no
 * foreign key and no relationship to any other entity. Equality and hashing use the generated
 * identifier, and the text form prints only that identifier.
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
@Table(name = "CTE_SEGURO")
public class CteSeguro implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CTE_SEGURO")
    @SequenceGenerator(name = "GEN_CTE_SEGURO", sequenceName = "GEN_CTE_SEGURO", allocationSize = 1)
    @Column(name = "ID_CTE_SEGURO")
    private Long identificador;

    @Column(name = "CONCATENAR_NUMERO_CTE_AVERB", length = 255)
    private String concatenarNumeroCteAverb;

    /**
     * A Short wrapper, so null is allowed and values are limited to the range -32768 to 32767. A
     * policy number above 32767 cannot be held in this field.
     */
    @Column(name = "NUMERO_APOLICE")
    private Short numeroApolice;

    /**
     * Has the same Short range and nullability as numeroApolice.
     */
    @Column(name = "NUMERO_AVERBACAO")
    private Short numeroAverbacao;

    /**
     * A primitive short, so it is never null and reads 0 until it is set. A null in the column
     * cannot be held by this field.
     */
    @Column(name = "RESP_SEGURO")
    private short respSeguro;

    @Column(name = "SEGURADORA", length = 255)
    private String seguradora;

    @Column(name = "VALOR")
    private Double valor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getConcatenarNumeroCteAverb() {
        return concatenarNumeroCteAverb;
    }

    public void setConcatenarNumeroCteAverb(String concatenarNumeroCteAverb) {
        this.concatenarNumeroCteAverb = concatenarNumeroCteAverb;
    }

    public Short getNumeroApolice() {
        return numeroApolice;
    }

    public void setNumeroApolice(Short numeroApolice) {
        this.numeroApolice = numeroApolice;
    }

    public Short getNumeroAverbacao() {
        return numeroAverbacao;
    }

    public void setNumeroAverbacao(Short numeroAverbacao) {
        this.numeroAverbacao = numeroAverbacao;
    }

    public short getRespSeguro() {
        return respSeguro;
    }

    public void setRespSeguro(short respSeguro) {
        this.respSeguro = respSeguro;
    }

    public String getSeguradora() {
        return seguradora;
    }

    public void setSeguradora(String seguradora) {
        this.seguradora = seguradora;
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
        if (!(other instanceof CteSeguro)) {
            return false;
        }
        // Equal only when both identifiers are set and match; otherwise only the same reference
        // counts as equal.
        return identificador != null && identificador.equals(((CteSeguro) other).getIdentificador());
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
