/*
 * Maps one PERIODO_PRODUCAO row as a JPA entity holding two date ranges: DATA_INICIAL/DATA_FINAL
 * and DATA_INICIAL_PESQ_PED/DATA_FINAL_PESQ_PED. The id comes from a database sequence at insert.
 * Equality and hashing rest on that id, falling back to object identity while it is null.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "PERIODO_PRODUCAO")
public class PeriodoProducao implements Serializable {

    /**
     * allocationSize 1 makes each insert draw exactly one value from GEN_PERIODO_PRODUCAO, so the
     * id stays null until the provider assigns it on persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PERIODO_PRODUCAO")
    @SequenceGenerator(name = "GEN_PERIODO_PRODUCAO", sequenceName = "GEN_PERIODO_PRODUCAO", allocationSize = 1)
    @Column(name = "ID_PERIODO_PRODUCAO")
    private Long identificador;

    /**
     * TIMESTAMP keeps the time of day as well as the date. The setters accept null and do not
     * check that an initial date comes before its final date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL_PESQ_PED")
    private Date dataFinalPesqPed;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIAL")
    private Date dataInicial;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIAL_PESQ_PED")
    private Date dataInicialPesqPed;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Date getDataFinalPesqPed() {
        return dataFinalPesqPed;
    }

    public void setDataFinalPesqPed(Date dataFinalPesqPed) {
        this.dataFinalPesqPed = dataFinalPesqPed;
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Date getDataInicialPesqPed() {
        return dataInicialPesqPed;
    }

    public void setDataInicialPesqPed(Date dataInicialPesqPed) {
        this.dataInicialPesqPed = dataInicialPesqPed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodoProducao)) {
            return false;
        }
        // Reached only for another PeriodoProducao or a subclass of it. An instance with a null id
        // equals nothing but itself, so two unsaved periods are never equal.
        return identificador != null && identificador.equals(((PeriodoProducao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The value changes once the id is assigned, so an unsaved instance put in a HashSet or
        // used as a HashMap key before persist may not be found there afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, or the text null before persist.
        return String.valueOf(identificador);
    }
}
