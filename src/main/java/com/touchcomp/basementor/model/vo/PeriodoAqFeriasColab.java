/*
 * Maps a PERIODO_AQ_FERIAS_COLAB row that stores one end timestamp for one Colaborador. Only
 * dataFinal is mapped: no start date or length is kept, so this class cannot report a span by
 * itself.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PERIODO_AQ_FERIAS_COLAB")
public class PeriodoAqFeriasColab implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PERIODO_AQ_FERIAS_COLAB")
    @SequenceGenerator(name = "GEN_PERIODO_AQ_FERIAS_COLAB", sequenceName = "GEN_PERIODO_AQ_FERIAS_COLAB", allocationSize = 1)
    @Column(name = "ID_PERIODO_AQ_FERIAS_COLAB")
    private Long identificador;

    /**
     * Many-to-one, so one Colaborador can be referenced by several of these rows.
     */
    @ManyToOne
    @JoinColumn(name = "ID_COLABORADOR")
    private Colaborador colaborador;

    /**
     * Stored with time of day, so two values on the same day but at different hours are distinct.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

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

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodoAqFeriasColab)) {
            return false;
        }
        // Equality ignores colaborador and dataFinal. Two rows with the same collaborator and date
        // but different ids are unequal.
        return identificador != null && identificador.equals(((PeriodoAqFeriasColab) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while unsaved, so the hash changes at persist.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
