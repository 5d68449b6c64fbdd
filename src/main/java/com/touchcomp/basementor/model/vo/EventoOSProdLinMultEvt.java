package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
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

    @Column(name = "EVENTO_OS_PROD_LIN_MULT", length = 255)
    private String eventoOSProdLinMult;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getEventoOSProdLinMult() {
        return eventoOSProdLinMult;
    }

    public void setEventoOSProdLinMult(String eventoOSProdLinMult) {
        this.eventoOSProdLinMult = eventoOSProdLinMult;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventoOSProdLinMultEvt)) {
            return false;
        }
        return identificador != null && identificador.equals(((EventoOSProdLinMultEvt) other).getIdentificador());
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
