/*
 * Maps DPEC_N_FE to a JPA entity that records a reason text, a protocol number and a protocol
 * date-time under a sequence key. It has no links to other entities, and equals, hashCode and
 * toString rely only on identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.util.Date;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "DPEC_N_FE")
public class DpecNFe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DPEC_N_FE")
    @SequenceGenerator(name = "GEN_DPEC_N_FE", sequenceName = "GEN_DPEC_N_FE", allocationSize = 1)
    @Column(name = "ID_DPEC_N_FE")
    private Long identificador;

    @Column(name = "MOTIVO", length = 255)
    private String motivo;

    /**
     * nrProtocolo is kept as text, not a number, so leading zeros and non-digit characters survive
     * a round trip.
     */
    @Column(name = "NR_PROTOCOLO", length = 255)
    private String nrProtocolo;

    /**
     * Holds a mutable java.util.Date; the getter and setter share the same instance with the
     * caller, so changing the returned Date changes this entity's state.
     */
    @Column(name = "DATA_HORA_PROT")
    private Date dataHoraProt;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getNrProtocolo() {
        return nrProtocolo;
    }

    public void setNrProtocolo(String nrProtocolo) {
        this.nrProtocolo = nrProtocolo;
    }

    public Date getDataHoraProt() {
        return dataHoraProt;
    }

    public void setDataHoraProt(Date dataHoraProt) {
        this.dataHoraProt = dataHoraProt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DpecNFe)) {
            return false;
        }
        // An unsaved DpecNFe is equal only to itself.
        return identificador != null && identificador.equals(((DpecNFe) other).getIdentificador());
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
