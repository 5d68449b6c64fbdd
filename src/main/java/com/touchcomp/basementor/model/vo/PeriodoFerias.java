/*
 * Maps a PERIODO_FERIAS row that holds one timestamp and owns a list of FeriasColaborador
 * children. The children carry the foreign key back to this row. This side cascades every
 * operation to them and deletes any child that leaves the list.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import java.util.Date;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.OneToMany;
import javax.persistence.CascadeType;

@Entity
@Table(name = "PERIODO_FERIAS")
public class PeriodoFerias implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PERIODO_FERIAS")
    @SequenceGenerator(name = "GEN_PERIODO_FERIAS", sequenceName = "GEN_PERIODO_FERIAS", allocationSize = 1)
    @Column(name = "ID_PERIODO_FERIAS")
    private Long identificador;

    /**
     * Each FeriasColaborador added here needs its periodoFerias field set to this instance,
     * because that side writes the link column. The list starts empty, not null.
     */
    @OneToMany(mappedBy = "periodoFerias", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<FeriasColaborador> feriasColaborador = new ArrayList<>();

    /**
     * A single value with time of day; there is no separate start or end.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "PERIODO")
    private Date periodo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<FeriasColaborador> getFeriasColaborador() {
        return feriasColaborador;
    }

    public void setFeriasColaborador(List<FeriasColaborador> feriasColaborador) {
        // The stored list is the one ColecaoPersistente.repor returns from the current list and
        // the argument, and that need not be the argument itself.
        this.feriasColaborador = ColecaoPersistente.repor(this.feriasColaborador, feriasColaborador);
    }

    public Date getPeriodo() {
        return periodo;
    }

    public void setPeriodo(Date periodo) {
        this.periodo = periodo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodoFerias)) {
            return false;
        }
        // Equality ignores periodo and the children, so two unsaved periods are never equal.
        return identificador != null && identificador.equals(((PeriodoFerias) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints "null" before the first persist.
        return String.valueOf(identificador);
    }
}
