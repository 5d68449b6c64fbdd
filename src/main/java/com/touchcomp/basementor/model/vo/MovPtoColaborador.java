/*
 * Maps MOV_PTO_COLABORADOR rows, each holding, for one Colaborador, a numeric referencia, an
 * EventoColaborador kept in the ID_TIPO_OCORRENCIA column, and a movement timestamp. The entity
 * only holds these values: nothing here computes or checks referencia, and equality follows the
 * sequence-generated key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import java.util.Date;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "MOV_PTO_COLABORADOR")
public class MovPtoColaborador implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MOV_PTO_COLABORADOR")
    @SequenceGenerator(name = "GEN_MOV_PTO_COLABORADOR", sequenceName = "GEN_MOV_PTO_COLABORADOR", allocationSize = 1)
    @Column(name = "ID_MOV_PTO_COLABORADOR")
    private Long identificador;

    /**
     * A boxed Double, so it may be null; no unit or range is applied here.
     */
    @Column(name = "REFERENCIA")
    private Double referencia;

    /**
     * The field name differs from the target type: it is typed EventoColaborador but joined
     * through ID_TIPO_OCORRENCIA, so JPQL queries must use the attribute name tipoOcorrencia.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_OCORRENCIA")
    private EventoColaborador tipoOcorrencia;

    @ManyToOne
    @JoinColumn(name = "ID_COLABORADOR")
    private Colaborador colaborador;

    /**
     * TIMESTAMP keeps the time of day as well as the date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_MOVIMENTO")
    private Date dataMovimento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getReferencia() {
        return referencia;
    }

    public void setReferencia(Double referencia) {
        this.referencia = referencia;
    }

    public EventoColaborador getTipoOcorrencia() {
        return tipoOcorrencia;
    }

    public void setTipoOcorrencia(EventoColaborador tipoOcorrencia) {
        this.tipoOcorrencia = tipoOcorrencia;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovPtoColaborador)) {
            return false;
        }
        // Unsaved instances compare equal only to themselves, because a null key short-circuits to
        // false.
        return identificador != null && identificador.equals(((MovPtoColaborador) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    /**
     * The accessors for colaborador and dataMovimento sit after the overrides but map the fields
     * declared above, like the rest.
     */
    public Colaborador getColaborador() {
        return colaborador;
    }

    public void setColaborador(Colaborador colaborador) {
        this.colaborador = colaborador;
    }

    public Date getDataMovimento() {
        return dataMovimento;
    }

    public void setDataMovimento(Date dataMovimento) {
        this.dataMovimento = dataMovimento;
    }
}
