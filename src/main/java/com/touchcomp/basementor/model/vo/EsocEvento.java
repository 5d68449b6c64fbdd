/*
 * Maps table ESOC_EVENTO: a Short status, a status description, a receipt number text and an
 * owning link to the EsocLoteEventos it belongs to. The lot has no collection pointing back, so
 * the events of a lot are found by querying this entity on its esocLoteEventos field. Identity
 * follows the sequence-generated key.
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
@Table(name = "ESOC_EVENTO")
public class EsocEvento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ESOC_EVENTO")
    @SequenceGenerator(name = "GEN_ESOC_EVENTO", sequenceName = "GEN_ESOC_EVENTO", allocationSize = 1)
    @Column(name = "ID_ESOC_EVENTO")
    private Long identificador;

    /**
     * Wrapper Short, so null means unset. The class assigns no meaning to particular numbers.
     */
    @Column(name = "STATUS")
    private Short status;

    @Column(name = "DESCRICAO_STATUS")
    private String descricaoStatus;

    /**
     * No length is given, so the JPA default column length of 255 applies, as it does for
     * descricaoStatus.
     */
    @Column(name = "NR_RECIBO")
    private String nrRecibo;

    /**
     * The ID_ESOC_LOTE_EVENTOS foreign key is written only from here, and several events may share
     * one lot.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ESOC_LOTE_EVENTOS")
    private EsocLoteEventos esocLoteEventos;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public String getDescricaoStatus() {
        return descricaoStatus;
    }

    public void setDescricaoStatus(String descricaoStatus) {
        this.descricaoStatus = descricaoStatus;
    }

    public String getNrRecibo() {
        return nrRecibo;
    }

    public void setNrRecibo(String nrRecibo) {
        this.nrRecibo = nrRecibo;
    }

    public EsocLoteEventos getEsocLoteEventos() {
        return esocLoteEventos;
    }

    public void setEsocLoteEventos(EsocLoteEventos esocLoteEventos) {
        this.esocLoteEventos = esocLoteEventos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EsocEvento)) {
            return false;
        }
        // Equal only when both share a non-null identificador, so an unsaved event is equal to
        // nothing but itself.
        return identificador != null && identificador.equals(((EsocEvento) other).getIdentificador());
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
