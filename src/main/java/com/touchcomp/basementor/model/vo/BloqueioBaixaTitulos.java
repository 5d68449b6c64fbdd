/*
 * Maps a BLOQUEIO_BAIXA_TITULOS row that ties an Empresa, through ID_EMPRESA, to a period given by
 * dataInicial and dataFinal, keyed by a value from GEN_BLOQUEIO_BAIXA_TITULOS. The class only
 * stores the period. Nothing here keeps dataInicial before dataFinal or tests whether a date falls
 * inside the period.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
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
@Table(name = "BLOQUEIO_BAIXA_TITULOS")
public class BloqueioBaixaTitulos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BLOQUEIO_BAIXA_TITULOS")
    @SequenceGenerator(name = "GEN_BLOQUEIO_BAIXA_TITULOS", sequenceName = "GEN_BLOQUEIO_BAIXA_TITULOS", allocationSize = 1)
    @Column(name = "ID_BLOQUEIO_BAIXA_TITULOS")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * The Date object passed to the setter is kept by reference, so a caller that changes it
     * afterwards also changes this entity.
     */
    @Column(name = "DATA_INICIAL")
    private Date dataInicial;

    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    /**
     * Equal only when both keys are non-null and equal, so an unsaved instance equals only itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BloqueioBaixaTitulos)) {
            return false;
        }
        return identificador != null && identificador.equals(((BloqueioBaixaTitulos) other).getIdentificador());
    }

    /**
     * Falls back to the identity hash while the key is null, which keeps hashCode consistent with
     * equals for unsaved instances.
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
