/*
 * Maps EMISSAO_AVISO_TRABALHADO to a JPA entity that stores, for one Colaborador, a cancel flag, a
 * day count and five date-times: dataAfastamento, dataEmissaoAviso, dataPagamento, finalAviso and
 * inicioAviso. All dates are mapped as TIMESTAMP, so their time of day is kept. No method relates
 * the fields to one another: setters store values as given, and nothing checks that inicioAviso
 * precedes finalAviso or that diasAviso matches them. Identity rests on the sequence key alone.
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
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;

@Entity
@Table(name = "EMISSAO_AVISO_TRABALHADO")
public class EmissaoAvisoTrabalhado implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EMISSAO_AVISO_TRABALHADO")
    @SequenceGenerator(name = "GEN_EMISSAO_AVISO_TRABALHADO", sequenceName = "GEN_EMISSAO_AVISO_TRABALHADO", allocationSize = 1)
    @Column(name = "ID_EMISSAO_AVISO_TRABALHADO")
    private Long identificador;

    /**
     * cancelarAviso is a nullable Short flag; new instances hold null rather than 0.
     */
    @Column(name = "CANCELAR_AVISO")
    private Short cancelarAviso;

    /**
     * TemporalType.TIMESTAMP keeps both date and time of day; switching to DATE would drop the
     * time part on save.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_AFASTAMENTO")
    private Date dataAfastamento;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO_AVISO")
    private Date dataEmissaoAviso;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PAGAMENTO")
    private Date dataPagamento;

    /**
     * diasAviso is a Double, so it can hold fractional counts and is null until set; it is not
     * derived from inicioAviso and finalAviso here.
     */
    @Column(name = "DIAS_AVISO")
    private Double diasAviso;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "FINAL_AVISO")
    private Date finalAviso;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "INICIO_AVISO")
    private Date inicioAviso;

    /**
     * The collaborator link sits in ID_COLABORADOR; its accessors come after toString but behave
     * like the others.
     */
    @ManyToOne
    @JoinColumn(name = "ID_COLABORADOR")
    private Colaborador colaborador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getCancelarAviso() {
        return cancelarAviso;
    }

    public void setCancelarAviso(Short cancelarAviso) {
        this.cancelarAviso = cancelarAviso;
    }

    public Date getDataAfastamento() {
        return dataAfastamento;
    }

    public void setDataAfastamento(Date dataAfastamento) {
        this.dataAfastamento = dataAfastamento;
    }

    public Date getDataEmissaoAviso() {
        return dataEmissaoAviso;
    }

    public void setDataEmissaoAviso(Date dataEmissaoAviso) {
        this.dataEmissaoAviso = dataEmissaoAviso;
    }

    public Date getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    public Double getDiasAviso() {
        return diasAviso;
    }

    public void setDiasAviso(Double diasAviso) {
        this.diasAviso = diasAviso;
    }

    public Date getFinalAviso() {
        return finalAviso;
    }

    public void setFinalAviso(Date finalAviso) {
        this.finalAviso = finalAviso;
    }

    public Date getInicioAviso() {
        return inicioAviso;
    }

    public void setInicioAviso(Date inicioAviso) {
        this.inicioAviso = inicioAviso;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmissaoAvisoTrabalhado)) {
            return false;
        }
        // An unsaved notice equals only itself, so two new notices for the same collaborator and
        // dates are distinct.
        return identificador != null && identificador.equals(((EmissaoAvisoTrabalhado) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    public Colaborador getColaborador() {
        return colaborador;
    }

    public void setColaborador(Colaborador colaborador) {
        this.colaborador = colaborador;
    }
}
