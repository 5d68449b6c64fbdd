/*
 * Maps one row of EVENTO_COLABORADOR as a JPA entity. Each row ties a Colaborador to a
 * TipoCalculoEvento with a valor, a referencia and an initial and final timestamp. It may also
 * point to another row of the same table through eventoConsignado. All state sits in the mapped
 * fields behind plain accessors. Identity is the database key: equals and hashCode compare
 * identificador once the sequence has assigned it.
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
@Table(name = "EVENTO_COLABORADOR")
public class EventoColaborador implements Serializable {

    /**
     * The key is drawn from the database sequence GEN_EVENTO_COLABORADOR when the entity is
     * persisted. allocationSize 1 makes the provider take one sequence value per insert instead of
     * reserving a block, so identificador stays null until the first save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EVENTO_COLABORADOR")
    @SequenceGenerator(name = "GEN_EVENTO_COLABORADOR", sequenceName = "GEN_EVENTO_COLABORADOR", allocationSize = 1)
    @Column(name = "ID_EVENTO_COLABORADOR")
    private Long identificador;

    /**
     * ativo, eventoFixo and tipoOcorrencia are stored as Short codes. This class gives them no
     * meaning and accepts null for each.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    /**
     * TIMESTAMP keeps both date and time. Nothing here requires either date to be set, or
     * dataFinal to be on or after dataInicial.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FINAL")
    private Date dataFinal;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIAL")
    private Date dataInicial;

    /**
     * This field refers to another row of the same table. Being a many-to-one without cascade, the
     * referenced EventoColaborador must already be persisted or managed when this one is saved,
     * and many events may point to the same one.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EVENTO_CONSIGNADO")
    private EventoColaborador eventoConsignado;

    @Column(name = "EVENTO_FIXO")
    private Short eventoFixo;

    @Column(name = "REFERENCIA")
    private Double referencia;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_EVENTO")
    private TipoCalculoEvento tipoCalculoEvento;

    @Column(name = "VALOR")
    private Double valor;

    @ManyToOne
    @JoinColumn(name = "ID_COLABORADOR")
    private Colaborador colaborador;

    @Column(name = "TIPO_OCORRENCIA")
    private Short tipoOcorrencia;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public EventoColaborador getEventoConsignado() {
        return eventoConsignado;
    }

    public void setEventoConsignado(EventoColaborador eventoConsignado) {
        this.eventoConsignado = eventoConsignado;
    }

    public Short getEventoFixo() {
        return eventoFixo;
    }

    public void setEventoFixo(Short eventoFixo) {
        this.eventoFixo = eventoFixo;
    }

    public Double getReferencia() {
        return referencia;
    }

    public void setReferencia(Double referencia) {
        this.referencia = referencia;
    }

    public TipoCalculoEvento getTipoCalculoEvento() {
        return tipoCalculoEvento;
    }

    public void setTipoCalculoEvento(TipoCalculoEvento tipoCalculoEvento) {
        this.tipoCalculoEvento = tipoCalculoEvento;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Colaborador getColaborador() {
        return colaborador;
    }

    public void setColaborador(Colaborador colaborador) {
        this.colaborador = colaborador;
    }

    public Short getTipoOcorrencia() {
        return tipoOcorrencia;
    }

    public void setTipoOcorrencia(Short tipoOcorrencia) {
        this.tipoOcorrencia = tipoOcorrencia;
    }

    /**
     * Two instances are equal only when they are the same object or share a non-null
     * identificador. An unsaved instance equals nothing but itself, so two new events with
     * identical fields remain distinct.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventoColaborador)) {
            return false;
        }
        return identificador != null && identificador.equals(((EventoColaborador) other).getIdentificador());
    }

    /**
     * Uses the identity hash while identificador is null and the key's hash afterwards, so the
     * value changes at the moment of persisting. An unsaved instance put in a HashSet or used as a
     * HashMap key before saving will not be found there after the save.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints only the key, giving "null" before the first save, and never reads any association.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
