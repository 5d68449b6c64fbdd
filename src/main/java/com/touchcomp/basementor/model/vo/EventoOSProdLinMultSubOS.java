/*
 * JPA entity for EVENTO_OS_PROD_LIN_MULT_SUB_OS, the last step of the chain that runs from
 * EventoOSProdLinMult through EventoOSProdLinMultEvt to this class. EventoOsProducaoLinhaProd
 * refers to it as eventoMultiplos. It stores only its key and the owning EventoOSProdLinMultEvt.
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
@Table(name = "EVENTO_OS_PROD_LIN_MULT_SUB_OS")
public class EventoOSProdLinMultSubOS implements Serializable {

    /**
     * The generator name differs from both the sequence name and the column name. The provider
     * queries the database by sequenceName, so a renamed sequence means changing that attribute,
     * not the generator name.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EVENTO_OS_PROD_LIN_MULT_SUB_OS")
    @SequenceGenerator(name = "GEN_EVENTO_OS_PROD_LIN_MULT_SUB_OS", sequenceName = "GEN_EVENTO_OS_PROD_LIN_MULT_SUB", allocationSize = 1)
    @Column(name = "ID_EVENTO_OS_PROD_LIN_MULT_SUB_")
    private Long identificador;

    /**
     * The link is not cascaded; the EventoOSProdLinMultEvt must exist before this row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_OS_PROD_LIN_MULT_EVT")
    private EventoOSProdLinMultEvt eventoOSProdLinMultEvt;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public EventoOSProdLinMultEvt getEventoOSProdLinMultEvt() {
        return eventoOSProdLinMultEvt;
    }

    public void setEventoOSProdLinMultEvt(EventoOSProdLinMultEvt eventoOSProdLinMultEvt) {
        this.eventoOSProdLinMultEvt = eventoOSProdLinMultEvt;
    }

    /**
     * Equal only for the same object or the same non-null key. The instanceof test also accepts
     * subclass instances.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventoOSProdLinMultSubOS)) {
            return false;
        }
        return identificador != null && identificador.equals(((EventoOSProdLinMultSubOS) other).getIdentificador());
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
