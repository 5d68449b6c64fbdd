/*
 * JPA entity for table CONVOCACAO_CONTRATO_INTERMITENT. For one Colaborador it records three day
 * counts (feriados, folgas, trabalhados), a payment date, a value and a TipoCalculoEvento. It
 * holds data only: no method derives valor from the day counts or checks the counts against each
 * other. Identity, equality and hashing rest on the sequence id.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.util.Date;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CONVOCACAO_CONTRATO_INTERMITENT")
public class ConvocacaoContratoIntermitente implements Serializable {

    /**
     * Table, sequence and column names are all cut to 31 characters, while the JPA generator name
     * keeps its full length.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONVOCACAO_CONTRATO_INTERMITENT")
    @SequenceGenerator(name = "GEN_CONVOCACAO_CONTRATO_INTERMITENT", sequenceName = "GEN_CONVOCACAO_CONTRATO_INTERMI", allocationSize = 1)
    @Column(name = "ID_CONVOCACAO_CONTRATO_INTERMIT")
    private Long identificador;

    /**
     * All numbers here are boxed and nullable, so a null column yields null, and unboxing that
     * into a double or short throws NullPointerException. diasFeriados and diasTrabalhados are
     * Double and may hold fractions such as 0.5. diasFolgas is a Short and holds whole counts
     * only, up to 32767.
     */
    @Column(name = "DIAS_FERIADOS")
    private Double diasFeriados;

    @Column(name = "DIAS_FOLGAS")
    private Short diasFolgas;

    @Column(name = "DIAS_TRABALHADOS")
    private Double diasTrabalhados;

    /**
     * Nullable many-to-one with JPA's default eager fetch, so loading a convocation also loads its
     * Colaborador.
     */
    @ManyToOne
    @JoinColumn(name = "ID_COLABORADOR")
    private Colaborador colaborador;

    /**
     * Stored as TIMESTAMP, so the time of day is kept with the date. Two payments on the same day
     * compare as equal only if their times match too.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PAGAMENTO")
    private Date dataPagamento;

    @Column(name = "VALOR")
    private Double valor;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_CALCULO_EVENTO")
    private TipoCalculoEvento tipoCalculoEvento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getDiasFeriados() {
        return diasFeriados;
    }

    public void setDiasFeriados(Double diasFeriados) {
        this.diasFeriados = diasFeriados;
    }

    public Short getDiasFolgas() {
        return diasFolgas;
    }

    public void setDiasFolgas(Short diasFolgas) {
        this.diasFolgas = diasFolgas;
    }

    public Double getDiasTrabalhados() {
        return diasTrabalhados;
    }

    public void setDiasTrabalhados(Double diasTrabalhados) {
        this.diasTrabalhados = diasTrabalhados;
    }

    /**
     * Equal only with the same non-null id, even when every other field matches. An unsaved
     * instance equals only itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConvocacaoContratoIntermitente)) {
            return false;
        }
        return identificador != null && identificador.equals(((ConvocacaoContratoIntermitente) other).getIdentificador());
    }

    /**
     * Falls back to the identity hash until an id exists, so the hash changes when the row is
     * first saved.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints only the id, which reads "null" before persisting.
     */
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

    public Date getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public TipoCalculoEvento getTipoCalculoEvento() {
        return tipoCalculoEvento;
    }

    public void setTipoCalculoEvento(TipoCalculoEvento tipoCalculoEvento) {
        this.tipoCalculoEvento = tipoCalculoEvento;
    }
}
