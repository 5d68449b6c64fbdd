/*
 * Maps one row of TICKET_FISCAL_TERCEIROS to a JPA entity that holds a ticket timestamp, a net
 * weight and an optional link to a LoteFabricacao row. The persistence provider fills
 * identificador from a database sequence on insert. Until that happens, equals, hashCode and
 * toString fall back to object identity or the text null. All other state is read and written
 * through plain accessors with no checks or derived values.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "TICKET_FISCAL_TERCEIROS")
public class TicketFiscalTerceiros implements Serializable {

    /**
     * allocationSize 1 makes every insert draw its key straight from GEN_TICKET_FISCAL_TERCEIROS,
     * so no block of ids is reserved in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TICKET_FISCAL_TERCEIROS")
    @SequenceGenerator(name = "GEN_TICKET_FISCAL_TERCEIROS", sequenceName = "GEN_TICKET_FISCAL_TERCEIROS", allocationSize = 1)
    @Column(name = "ID_TICKET_FISCAL_TERCEIROS")
    private Long identificador;

    /**
     * Optional many-to-one: a null lot writes null to ID_LOTE_FABRICACAO, and many tickets may
     * point at the same lot.
     */
    @ManyToOne
    @JoinColumn(name = "ID_LOTE_FABRICACAO")
    private LoteFabricacao loteFabricacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketFiscalTerceiros)) {
            return false;
        }
        // Equality rests only on the id. Two distinct unsaved tickets, both with null ids, are
        // never equal. Two loaded copies with id 7 are equal even if their weights differ.
        return identificador != null && identificador.equals(((TicketFiscalTerceiros) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash comes from the id once it is present; before that, identityHashCode keeps
        // unsaved instances apart, matching equals.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    /**
     * TIMESTAMP keeps both the date and the time of day in DATA_TICKET.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_TICKET")
    private Date dataTicket;

    public Date getDataTicket() {
        return dataTicket;
    }

    public void setDataTicket(Date dataTicket) {
        this.dataTicket = dataTicket;
    }

    @Column(name = "PESO_LIQUIDO")
    private Double pesoLiquido;

    public Double getPesoLiquido() {
        return pesoLiquido;
    }

    public void setPesoLiquido(Double pesoLiquido) {
        this.pesoLiquido = pesoLiquido;
    }
}
