/*
 * Maps a PERIODO_EMISSAO_C_TE row that pairs one Empresa and one TipoEmissaoCTe with a start and
 * an end timestamp. The class only holds values. It does not check that the start precedes the
 * end, that either bound is set, or that periods of one company do not overlap.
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
@Table(name = "PERIODO_EMISSAO_C_TE")
public class PeriodoEmissaoCTe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PERIODO_EMISSAO_C_TE")
    @SequenceGenerator(name = "GEN_PERIODO_EMISSAO_C_TE", sequenceName = "GEN_PERIODO_EMISSAO_C_TE", allocationSize = 1)
    @Column(name = "ID_PERIODO_EMISSAO_C_TE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_EMISSAO_C_TE")
    private TipoEmissaoCTe tipoEmissaoCTe;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Both bounds keep time of day, so a range from 08:00 to 18:00 on the same day is
     * representable. Whether the ends count as inclusive is not decided here.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIAL")
    private Date dataInicial;

    /**
     * Nothing in this mapping requires an end value, so it may stay null.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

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

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public TipoEmissaoCTe getTipoEmissaoCTe() {
        return tipoEmissaoCTe;
    }

    public void setTipoEmissaoCTe(TipoEmissaoCTe tipoEmissaoCTe) {
        this.tipoEmissaoCTe = tipoEmissaoCTe;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodoEmissaoCTe)) {
            return false;
        }
        // Compares ids only, so two periods with the same company, type and bounds but different
        // ids are unequal.
        return identificador != null && identificador.equals(((PeriodoEmissaoCTe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, for example "12", and not the date range.
        return String.valueOf(identificador);
    }
}
