/*
 * Maps a PEDIDO_TICKET_FISCAL row linking a TicketFiscal to a Pedido and to one GradeItemPedido,
 * and carrying a quantidade and a saldo value. All three links are many-to-one foreign keys. There
 * are no derived fields: quantidade and saldo are stored exactly as set, and no relation between
 * them is enforced here.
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
@Table(name = "PEDIDO_TICKET_FISCAL")
public class PedidoTicketFiscal implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PEDIDO_TICKET_FISCAL")
    @SequenceGenerator(name = "GEN_PEDIDO_TICKET_FISCAL", sequenceName = "GEN_PEDIDO_TICKET_FISCAL", allocationSize = 1)
    @Column(name = "ID_PEDIDO_TICKET_FISCAL")
    private Long identificador;

    /**
     * The grade item and the order are independent links. Nothing here checks that the grade item
     * belongs to the same Pedido.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRADE_ITEM_PEDIDO")
    private GradeItemPedido gradeItemPedido;

    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO")
    private Pedido pedido;

    /**
     * A boxed Double, so it is null on a new instance until set.
     */
    @Column(name = "QUANTIDADE")
    private Double quantidade;

    /**
     * A primitive double, so a new instance starts at 0.0 and can never report null, unlike
     * quantidade.
     */
    @Column(name = "SALDO")
    private double saldo;

    @ManyToOne
    @JoinColumn(name = "ID_TICKET_FISCAL")
    private TicketFiscal ticketFiscal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GradeItemPedido getGradeItemPedido() {
        return gradeItemPedido;
    }

    public void setGradeItemPedido(GradeItemPedido gradeItemPedido) {
        this.gradeItemPedido = gradeItemPedido;
    }

    public Pedido getPedido() {
        return pedido;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public double getSaldo() {
        return saldo;
    }

    public void setSaldo(double saldo) {
        this.saldo = saldo;
    }

    public TicketFiscal getTicketFiscal() {
        return ticketFiscal;
    }

    public void setTicketFiscal(TicketFiscal ticketFiscal) {
        this.ticketFiscal = ticketFiscal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PedidoTicketFiscal)) {
            return false;
        }
        // A null id on this side makes every comparison false except with the very same reference.
        return identificador != null && identificador.equals(((PedidoTicketFiscal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Unsaved instances print as "null".
        return String.valueOf(identificador);
    }
}
