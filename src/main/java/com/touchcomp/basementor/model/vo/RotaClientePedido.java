/*
 * Maps ROTA_CLIENTE_PEDIDO, which belongs to one RotaClientes and owns a list of
 * RotaClientePedidoPedido rows, each pointing at one Pedido. The children hold no reference back,
 * so the ID_ROTA_CLIENTE_PEDIDO foreign key on their table is written from this list. The children
 * are saved, updated and deleted along with this row, and elements removed from the list are
 * deleted. Equality and hashing rely on the sequence-assigned identificador.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ROTA_CLIENTE_PEDIDO")
public class RotaClientePedido implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ROTA_CLIENTE_PEDIDO")
    @SequenceGenerator(name = "GEN_ROTA_CLIENTE_PEDIDO", sequenceName = "GEN_ROTA_CLIENTE_PEDIDO", allocationSize = 1)
    @Column(name = "ID_ROTA_CLIENTE_PEDIDO")
    private Long identificador;

    /**
     * The join column is declared here rather than through mappedBy, so adding an element to this
     * list is enough to link it, and no setter on the child is involved.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_ROTA_CLIENTE_PEDIDO")
    private List<RotaClientePedidoPedido> rotaClientePedidoPedido = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_ROTA_CLIENTES")
    private RotaClientes rotaClientes;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<RotaClientePedidoPedido> getRotaClientePedidoPedido() {
        return rotaClientePedidoPedido;
    }

    public void setRotaClientePedidoPedido(List<RotaClientePedidoPedido> rotaClientePedidoPedido) {
        // Passes the managed list and the new one to ColecaoPersistente.repor and keeps what it
        // returns, instead of assigning the argument.
        this.rotaClientePedidoPedido = ColecaoPersistente.repor(this.rotaClientePedidoPedido, rotaClientePedidoPedido);
    }

    public RotaClientes getRotaClientes() {
        return rotaClientes;
    }

    public void setRotaClientes(RotaClientes rotaClientes) {
        this.rotaClientes = rotaClientes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RotaClientePedido)) {
            return false;
        }
        return identificador != null && identificador.equals(((RotaClientePedido) other).getIdentificador());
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
