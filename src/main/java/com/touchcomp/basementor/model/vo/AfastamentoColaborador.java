/*
 * JPA entity for AFASTAMENTO_COLABORADOR: one leave of a Colaborador, with its dates and links to
 * a SEFIP leave code and an eSocial reason. It holds four dates stored as timestamps and a Short
 * maternidade column whose values are not interpreted here. Its identity is the sequence id, with
 * object identity before saving.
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
@Table(name = "AFASTAMENTO_COLABORADOR")
public class AfastamentoColaborador implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_AFASTAMENTO_COLABORADOR")
    @SequenceGenerator(name = "GEN_AFASTAMENTO_COLABORADOR", sequenceName = "GEN_AFASTAMENTO_COLABORADOR", allocationSize = 1)
    @Column(name = "ID_AFASTAMENTO_COLABORADOR")
    private Long identificador;

    /**
     * dataAfastamento/dataRetorno and dataInicio/dataFinal are four separate columns; this class
     * neither relates them nor checks their order, so consumers choose which pair to read.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_AFASTAMENTO")
    private Date dataAfastamento;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_RETORNO")
    private Date dataRetorno;

    /**
     * Each ManyToOne stores the referenced row's id in its named join column, and a null reference
     * writes null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_COLABORADOR")
    private Colaborador colaborador;

    /**
     * AfastamentoSefip and EsocMotivoAfastamento are independent links, so a leave can carry
     * either, both or neither.
     */
    @ManyToOne
    @JoinColumn(name = "ID_AFASTAMENTO_SEFIP")
    private AfastamentoSefip afastamentoSefip;

    @ManyToOne
    @JoinColumn(name = "ID_ESOC_MOTIVO_AFASTAMENTO")
    private EsocMotivoAfastamento esocMotivoAfastamento;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIO")
    private Date dataInicio;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    /**
     * A Short rather than a boolean; the class attaches no meaning to its values.
     */
    @Column(name = "MATERNIDADE")
    private Short maternidade;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataAfastamento() {
        return dataAfastamento;
    }

    public void setDataAfastamento(Date dataAfastamento) {
        this.dataAfastamento = dataAfastamento;
    }

    public Date getDataRetorno() {
        return dataRetorno;
    }

    public void setDataRetorno(Date dataRetorno) {
        this.dataRetorno = dataRetorno;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AfastamentoColaborador)) {
            return false;
        }
        // Compares ids only, so a detached copy with the same id equals the loaded one, while
        // unsaved instances equal only themselves.
        return identificador != null && identificador.equals(((AfastamentoColaborador) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash switches from identity to the id's hash when the id is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Gives the id only, "null" before saving.
        return String.valueOf(identificador);
    }

    public Colaborador getColaborador() {
        return colaborador;
    }

    public void setColaborador(Colaborador colaborador) {
        this.colaborador = colaborador;
    }

    public AfastamentoSefip getAfastamentoSefip() {
        return afastamentoSefip;
    }

    public void setAfastamentoSefip(AfastamentoSefip afastamentoSefip) {
        this.afastamentoSefip = afastamentoSefip;
    }

    public EsocMotivoAfastamento getEsocMotivoAfastamento() {
        return esocMotivoAfastamento;
    }

    public void setEsocMotivoAfastamento(EsocMotivoAfastamento esocMotivoAfastamento) {
        this.esocMotivoAfastamento = esocMotivoAfastamento;
    }

    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Short getMaternidade() {
        return maternidade;
    }

    public void setMaternidade(Short maternidade) {
        this.maternidade = maternidade;
    }
}
