/*
 * JPA entity for EVT_N_FE_CANCELAMENTO holding a justification text and a protocol number as
 * strings, keyed by a sequence value. It extends no shared event class, and this mapping has no
 * link to any other entity. Identity follows the database key.
 */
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
@Table(name = "EVT_N_FE_CANCELAMENTO")
public class EvtNFeCancelamento implements Serializable {

    /**
     * One value is taken per insert from GEN_EVT_N_FE_CANCELAMENTO, and identificador is null
     * until persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EVT_N_FE_CANCELAMENTO")
    @SequenceGenerator(name = "GEN_EVT_N_FE_CANCELAMENTO", sequenceName = "GEN_EVT_N_FE_CANCELAMENTO", allocationSize = 1)
    @Column(name = "ID_EVT_N_FE_CANCELAMENTO")
    private Long identificador;

    /**
     * Both text columns are declared with length 255. The setters store values as given, with no
     * trimming, null check or length check.
     */
    @Column(name = "JUSTIFICATIVA_EVENTO", length = 255)
    private String justificativaEvento;

    /**
     * Kept as a String, so leading zeros survive and no numeric parsing happens here.
     */
    @Column(name = "NR_PROTOCOLO", length = 255)
    private String nrProtocolo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getJustificativaEvento() {
        return justificativaEvento;
    }

    public void setJustificativaEvento(String justificativaEvento) {
        this.justificativaEvento = justificativaEvento;
    }

    public String getNrProtocolo() {
        return nrProtocolo;
    }

    public void setNrProtocolo(String nrProtocolo) {
        this.nrProtocolo = nrProtocolo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvtNFeCancelamento)) {
            return false;
        }
        return identificador != null && identificador.equals(((EvtNFeCancelamento) other).getIdentificador());
    }

    /**
     * Identity hash before the key is assigned, then the key's hash, so the value changes on
     * persist.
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
