/*
 * JPA entity for EVENTO_OS_PROD_LIN_MULT_EVT that stores only its own key and a many-to-one link
 * to its EventoOSProdLinMult. EventoOSProdLinMultSubOS rows link to it in turn, forming the middle
 * step of that chain. Identity follows the database key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "EVENTO_OS_PROD_LIN_MULT_EVT")
public class EventoOSProdLinMultEvt implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EVENTO_OS_PROD_LIN_MULT_EVT")
    @SequenceGenerator(name = "GEN_EVENTO_OS_PROD_LIN_MULT_EVT", sequenceName = "GEN_EVENTO_OS_PROD_LIN_MULT_EVT", allocationSize = 1)
    @Column(name = "ID_EVENTO_OS_PROD_LIN_MULT_EVT")
    private Long identificador;

    /**
     * The link has no cascade, so the parent EventoOSProdLinMult must already be persisted or
     * managed before this row is saved. The relation can be navigated only from this side.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_OS_PROD_LIN_MULT")
    private EventoOSProdLinMult eventoOSProdLinMult;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public EventoOSProdLinMult getEventoOSProdLinMult() {
        return eventoOSProdLinMult;
    }

    public void setEventoOSProdLinMult(EventoOSProdLinMult eventoOSProdLinMult) {
        this.eventoOSProdLinMult = eventoOSProdLinMult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventoOSProdLinMultEvt)) {
            return false;
        }
        return identificador != null && identificador.equals(((EventoOSProdLinMultEvt) other).getIdentificador());
    }

    /**
     * Identity hash until the key exists, then the key's hash, so the value changes on persist.
     * Don't keep unsaved instances in hash-based sets across a save.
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
