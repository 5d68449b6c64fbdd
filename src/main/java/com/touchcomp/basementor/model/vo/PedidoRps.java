/*
 * Maps a PEDIDO_RPS row as a link entity that pairs one Pedido with one Rps through two foreign
 * keys, plus its own sequence-generated id. The mapping declares no unique constraint on the pair.
 * Each row is a separate entity, compared only by identificador.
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
@Table(name = "PEDIDO_RPS")
public class PedidoRps implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PEDIDO_RPS")
    @SequenceGenerator(name = "GEN_PEDIDO_RPS", sequenceName = "GEN_PEDIDO_RPS", allocationSize = 1)
    @Column(name = "ID_PEDIDO_RPS")
    private Long identificador;

    /**
     * Both links are plain many-to-one columns, so one Pedido can appear in many rows, and so can
     * one Rps.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO")
    private Pedido pedido;

    @ManyToOne
    @JoinColumn(name = "ID_RPS")
    private Rps rps;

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

    public Rps getRps() {
        return rps;
    }

    public void setRps(Rps rps) {
        this.rps = rps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PedidoRps)) {
            return false;
        }
        return identificador != null && identificador.equals(((PedidoRps) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // For id 3 this returns Long.valueOf(3).hashCode(), which is 3. With no id, the identity
        // hash is used instead.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
