/*
 * Maps PRE_VENDA_CUPOM_FISCAL, a row that pairs a Pedido with a CupomFiscal through two foreign
 * keys. Equality, hashing and the string form all come from the sequence-generated identificador.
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

/**
 * A pre-sale of an order to be issued on a fiscal coupon; cupomFiscal is empty until the coupon is issued.
 */
@Entity
@Table(name = "PRE_VENDA_CUPOM_FISCAL")
public class PreVendaCupomFiscal implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRE_VENDA_CUPOM_FISCAL")
    @SequenceGenerator(name = "GEN_PRE_VENDA_CUPOM_FISCAL", sequenceName = "GEN_PRE_VENDA_CUPOM_FISCAL", allocationSize = 1)
    @Column(name = "ID_PRE_VENDA_CUPOM_FISCAL")
    private Long identificador;

    /**
     * Many-to-one, so the mapping allows several rows for the same Pedido.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO")
    private Pedido pedido;

    /**
     * Also many-to-one, so one CupomFiscal may be referenced from several rows.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CUPOM_FISCAL")
    private CupomFiscal cupomFiscal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Pedido getPedido() {
        return pedido;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }

    public CupomFiscal getCupomFiscal() {
        return cupomFiscal;
    }

    public void setCupomFiscal(CupomFiscal cupomFiscal) {
        this.cupomFiscal = cupomFiscal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreVendaCupomFiscal)) {
            return false;
        }
        // When identificador is null the result is false for every other instance, so two fresh
        // pre-sales for the same order are not equal.
        return identificador != null && identificador.equals(((PreVendaCupomFiscal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until identificador is assigned, then the id's hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns the text null for an unsaved row.
        return String.valueOf(identificador);
    }
}
