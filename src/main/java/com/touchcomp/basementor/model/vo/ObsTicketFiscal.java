/*
 * Stores a text entry that links a TicketFiscal to an ObsFaturamento, one row per entry, with a
 * sequence-generated key. Both links are independent nullable foreign keys set through plain
 * setters, and no code here keeps them consistent with each other or with conteudo. Field access
 * applies because @Id is on a field. Equals and hashCode are driven by the identifier only.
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
@Table(name = "OBS_TICKET_FISCAL")
public class ObsTicketFiscal implements Serializable {

    /**
     * One sequence value is fetched per insert because allocationSize is 1; the generator name is
     * only the JPA-side handle.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OBS_TICKET_FISCAL")
    @SequenceGenerator(name = "GEN_OBS_TICKET_FISCAL", sequenceName = "GEN_OBS_TICKET_FISCAL", allocationSize = 1)
    @Column(name = "ID_OBS_TICKET_FISCAL")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_OBSERVACAO")
    private ObsFaturamento observacao;

    /**
     * The 255 limit applies only to schema generation; longer values reach the database as given.
     */
    @Column(name = "CONTEUDO", length = 255)
    private String conteudo;

    /**
     * The owning side of the link to TicketFiscal. No collection is shown on the ticket side, so
     * this column alone records the association.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TICKET_FISCAL")
    private TicketFiscal ticketFiscal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ObsFaturamento getObservacao() {
        return observacao;
    }

    public void setObservacao(ObsFaturamento observacao) {
        this.observacao = observacao;
    }

    public String getConteudo() {
        return conteudo;
    }

    public void setConteudo(String conteudo) {
        this.conteudo = conteudo;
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
        if (!(other instanceof ObsTicketFiscal)) {
            return false;
        }
        // Unsaved entries, whose id is null, are equal only to themselves; saved ones match on id,
        // such as id 3 with id 3.
        return identificador != null && identificador.equals(((ObsTicketFiscal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes at the moment an id is assigned, which matters for hash-based
        // collections filled before persisting.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints just the key, or "null" before saving.
        return String.valueOf(identificador);
    }
}
