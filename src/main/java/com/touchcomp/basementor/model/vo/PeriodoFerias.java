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
import javax.persistence.Transient;

@Entity
@Table(name = "PERIODO_FERIAS")
public class PeriodoFerias implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PERIODO_FERIAS")
    @SequenceGenerator(name = "GEN_PERIODO_FERIAS", sequenceName = "GEN_PERIODO_FERIAS", allocationSize = 1)
    @Column(name = "ID_PERIODO_FERIAS")
    private Long identificador;

    @Transient
    private List feriasColaborador = new ArrayList();

    @Column(name = "PERIODO", length = 255)
    private String periodo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List getFeriasColaborador() {
        return feriasColaborador;
    }

    public void setFeriasColaborador(List feriasColaborador) {
        this.feriasColaborador = feriasColaborador;
    }

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PeriodoFerias)) {
            return false;
        }
        return identificador != null && identificador.equals(((PeriodoFerias) other).getIdentificador());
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
