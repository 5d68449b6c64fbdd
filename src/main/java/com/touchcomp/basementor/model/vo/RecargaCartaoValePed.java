/*
 * Maps RECARGA_CARTAO_VALE_PED rows, each describing one recharge. A row holds a
 * CartaoValePedagio, a ConjuntoTransportador, the Pessoa in responsavelPgVale, the amount in
 * valorRecarga, and two short codes, numeroRecCompra and tipoValePedagio. Every reference is a
 * plain many-to-one foreign key, so the same card, conjunto or person can appear in many rows. No
 * rule here ties the fields together. Equality and hashing depend only on the generated key, and
 * toString shows only that key.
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
@Table(name = "RECARGA_CARTAO_VALE_PED")
public class RecargaCartaoValePed implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_RECARGA_CARTAO_VALE_PED")
    @SequenceGenerator(name = "GEN_RECARGA_CARTAO_VALE_PED", sequenceName = "GEN_RECARGA_CARTAO_VALE_PED", allocationSize = 1)
    @Column(name = "ID_RECARGA_CARTAO_VALE_PED")
    private Long identificador;

    /**
     * Joined through ID_CONJUNTO_TRANSPORTADOR. The column defaults to nullable, so a recharge may
     * be saved without a conjunto.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CONJUNTO_TRANSPORTADOR")
    private ConjuntoTransportador conjuntoTransportador;

    @ManyToOne
    @JoinColumn(name = "ID_CARTAO_VALE_PEDAGIO")
    private CartaoValePedagio cartaoValePedagio;

    /**
     * numeroRecCompra and tipoValePedagio are boxed Short, so they stay null until set. Their
     * codes are not interpreted in this class, and a Short limits them to whole numbers up to
     * 32767.
     */
    @Column(name = "NUMERO_REC_COMPRA")
    private Short numeroRecCompra;

    /**
     * The Pessoa stored through ID_RESPONSAVEL_PG_VALE. It is independent of the card and
     * conjunto, with no check here that they belong together.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RESPONSAVEL_PG_VALE")
    private Pessoa responsavelPgVale;

    @Column(name = "TIPO_VALE_PEDAGIO")
    private Short tipoValePedagio;

    /**
     * A boxed Double, so an unset recharge amount is stored as NULL, not 0.0. Arithmetic on
     * getValorRecarga must handle null before unboxing.
     */
    @Column(name = "VALOR_RECARGA")
    private Double valorRecarga;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CartaoValePedagio getCartaoValePedagio() {
        return cartaoValePedagio;
    }

    public void setCartaoValePedagio(CartaoValePedagio cartaoValePedagio) {
        this.cartaoValePedagio = cartaoValePedagio;
    }

    public Short getNumeroRecCompra() {
        return numeroRecCompra;
    }

    public void setNumeroRecCompra(Short numeroRecCompra) {
        this.numeroRecCompra = numeroRecCompra;
    }

    public Pessoa getResponsavelPgVale() {
        return responsavelPgVale;
    }

    public void setResponsavelPgVale(Pessoa responsavelPgVale) {
        this.responsavelPgVale = responsavelPgVale;
    }

    public Short getTipoValePedagio() {
        return tipoValePedagio;
    }

    public void setTipoValePedagio(Short tipoValePedagio) {
        this.tipoValePedagio = tipoValePedagio;
    }

    public Double getValorRecarga() {
        return valorRecarga;
    }

    public void setValorRecarga(Double valorRecarga) {
        this.valorRecarga = valorRecarga;
    }

    public ConjuntoTransportador getConjuntoTransportador() {
        return conjuntoTransportador;
    }

    public void setConjuntoTransportador(ConjuntoTransportador conjuntoTransportador) {
        this.conjuntoTransportador = conjuntoTransportador;
    }

    /**
     * Two recharges for the same card and amount are unequal unless they share a non-null key. A
     * new instance equals only itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecargaCartaoValePed)) {
            return false;
        }
        return identificador != null && identificador.equals(((RecargaCartaoValePed) other).getIdentificador());
    }

    /**
     * Switches from the identity hash to the key's hash once the row is saved, so an instance kept
     * in a HashSet across that save may no longer be found.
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
