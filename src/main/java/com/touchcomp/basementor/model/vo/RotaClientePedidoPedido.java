/*
 * Maps ROTA_CLIENTE_PEDIDO_PEDIDO, a child row of RotaClientePedido that points at one Pedido. It
 * has no field for its parent: the ID_ROTA_CLIENTE_PEDIDO column is filled through the parent's
 * list, so the link exists only through that list.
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
@Table(name = "ROTA_CLIENTE_PEDIDO_PEDIDO")
public class RotaClientePedidoPedido implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ROTA_CLIENTE_PEDIDO_PEDIDO")
    @SequenceGenerator(name = "GEN_ROTA_CLIENTE_PEDIDO_PEDIDO", sequenceName = "GEN_ROTA_CLIENTE_PEDIDO_PEDIDO", allocationSize = 1)
    @Column(name = "ID_ROTA_CLIENTE_PEDIDO_PEDIDO")
    private Long identificador;

    /**
     * This is a many-to-one link, so the same Pedido may appear under several of these rows.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO")
    private Pedido pedido;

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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RotaClientePedidoPedido)) {
            return false;
        }
        // Unsaved rows equal only themselves, so several new rows pointing at the same Pedido are
        // not treated as duplicates of one another.
        return identificador != null && identificador.equals(((RotaClientePedidoPedido) other).getIdentificador());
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
