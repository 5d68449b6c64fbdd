/*
 * Maps a COLABORADOR_DADOS_FERIAS row that carries only a sequence-generated key and the end date
 * of a period. Equality, hashing and the string form all follow the key.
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
@Table(name = "COLABORADOR_DADOS_FERIAS")
public class ColaboradorDadosFerias implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_COLABORADOR_DADOS_FERIAS")
    @SequenceGenerator(name = "GEN_COLABORADOR_DADOS_FERIAS", sequenceName = "GEN_COLABORADOR_DADOS_FERIAS", allocationSize = 1)
    @Column(name = "ID_COLABORADOR_DADOS_FERIAS")
    private Long identificador;

    /**
     * Stored as TIMESTAMP, so a time of day is kept along with the date. It is nullable, and this
     * entity holds no matching start date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FIM_PERIODO")
    private Date dataFimPeriodo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataFimPeriodo() {
        return dataFimPeriodo;
    }

    public void setDataFimPeriodo(Date dataFimPeriodo) {
        this.dataFimPeriodo = dataFimPeriodo;
    }

    /**
     * Unsaved instances equal only themselves. Saved ones compare by key alone and ignore
     * dataFimPeriodo.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColaboradorDadosFerias)) {
            return false;
        }
        return identificador != null && identificador.equals(((ColaboradorDadosFerias) other).getIdentificador());
    }

    /**
     * Switches from the identity hash to the key hash when the first save assigns the key.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Returns the text "null" for an unsaved instance.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
