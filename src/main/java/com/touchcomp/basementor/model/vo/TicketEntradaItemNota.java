/*
 * Maps TICKET_ENTRADA_ITEM_NOTA as a JPA entity that links one TicketFiscalTerceiros to one
 * ItemNotaTerceiros through two owning foreign keys, so each row records one pairing of a ticket
 * with an item. It carries no other data. Identity rests on the sequence-generated identificador.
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
@Table(name = "TICKET_ENTRADA_ITEM_NOTA")
public class TicketEntradaItemNota implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TICKET_ENTRADA_ITEM_NOTA")
    @SequenceGenerator(name = "GEN_TICKET_ENTRADA_ITEM_NOTA", sequenceName = "GEN_TICKET_ENTRADA_ITEM_NOTA", allocationSize = 1)
    @Column(name = "ID_TICKET_ENTRADA_ITEM_NOTA")
    private Long identificador;

    /**
     * The field is named ticketEntrada, but its type is TicketFiscalTerceiros, and the
     * ID_TICKET_ENTRADA column holds that entity's key.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TICKET_ENTRADA")
    private TicketFiscalTerceiros ticketEntrada;

    /**
     * Owning link written to ID_ITEM_NOTA. Nothing here stops the same item being linked by more
     * than one row.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_NOTA")
    private ItemNotaTerceiros itemNota;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public TicketFiscalTerceiros getTicketEntrada() {
        return ticketEntrada;
    }

    public void setTicketEntrada(TicketFiscalTerceiros ticketEntrada) {
        this.ticketEntrada = ticketEntrada;
    }

    public ItemNotaTerceiros getItemNota() {
        return itemNota;
    }

    public void setItemNota(ItemNotaTerceiros itemNota) {
        this.itemNota = itemNota;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketEntradaItemNota)) {
            return false;
        }
        // A linking row equals another only by a non-null id, never by comparing the ticket and
        // item it joins.
        return identificador != null && identificador.equals(((TicketEntradaItemNota) other).getIdentificador());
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
