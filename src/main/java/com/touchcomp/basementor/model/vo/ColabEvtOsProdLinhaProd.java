/*
 * Maps a row of COLAB_EVT_OS_PROD_LINHA_PROD that links one Colaborador to one
 * EventoOsProducaoLinhaProd through two foreign keys. Equality and hashing follow the
 * sequence-generated key, not the linked pair. Two links to the same pair therefore stay distinct
 * until saved, and compare by key afterwards.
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
@Table(name = "COLAB_EVT_OS_PROD_LINHA_PROD")
public class ColabEvtOsProdLinhaProd implements Serializable {

    /**
     * The generator name and the database sequence name differ. Inserts draw one value at a time
     * from GEN_COLAB_EVT_OS_PROD_LINHA_PRO, so renaming either name must keep that pairing.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_COLAB_EVT_OS_PROD_LINHA_PROD")
    @SequenceGenerator(name = "GEN_COLAB_EVT_OS_PROD_LINHA_PROD", sequenceName = "GEN_COLAB_EVT_OS_PROD_LINHA_PRO", allocationSize = 1)
    @Column(name = "ID_COLAB_EVT_OS_PROD_LINHA_PROD")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_COLABORADOR")
    private Colaborador colaborador;

    /**
     * Written to the ID_EVENTO_OS_PRODUCAO column, and the field is typed
     * EventoOsProducaoLinhaProd.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_OS_PRODUCAO")
    private EventoOsProducaoLinhaProd eventoOsProducao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Colaborador getColaborador() {
        return colaborador;
    }

    public void setColaborador(Colaborador colaborador) {
        this.colaborador = colaborador;
    }

    public EventoOsProducaoLinhaProd getEventoOsProducao() {
        return eventoOsProducao;
    }

    public void setEventoOsProducao(EventoOsProducaoLinhaProd eventoOsProducao) {
        this.eventoOsProducao = eventoOsProducao;
    }

    /**
     * Unsaved instances with a null key equal only themselves, even when they join the same
     * Colaborador and event.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColabEvtOsProdLinhaProd)) {
            return false;
        }
        return identificador != null && identificador.equals(((ColabEvtOsProdLinhaProd) other).getIdentificador());
    }

    /**
     * Switches from the identity hash to the key hash once the row is saved.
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
