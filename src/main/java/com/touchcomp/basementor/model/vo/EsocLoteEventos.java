/*
 * Maps table ESOC_LOTE_EVENTOS: a protocol text and a Short status per lot. EsocEvento rows point
 * here through ID_ESOC_LOTE_EVENTOS, but this side keeps no list of them. Identity follows the
 * sequence-generated key.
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
@Table(name = "ESOC_LOTE_EVENTOS")
public class EsocLoteEventos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ESOC_LOTE_EVENTOS")
    @SequenceGenerator(name = "GEN_ESOC_LOTE_EVENTOS", sequenceName = "GEN_ESOC_LOTE_EVENTOS", allocationSize = 1)
    @Column(name = "ID_ESOC_LOTE_EVENTOS")
    private Long identificador;

    /**
     * No length is given, so the JPA default of 255 applies.
     */
    @Column(name = "PROTOCOLO")
    private String protocolo;

    /**
     * Wrapper Short: null when unset, and no values are interpreted in this class.
     */
    @Column(name = "STATUS")
    private Short status;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EsocLoteEventos)) {
            return false;
        }
        return identificador != null && identificador.equals(((EsocLoteEventos) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Shows only the key. protocolo and status never appear here.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
