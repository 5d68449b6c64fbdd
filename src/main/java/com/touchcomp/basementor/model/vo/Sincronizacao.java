/*
 * Records one synchronization entry in SINCRONIZACAO: a CODIGO_SINCRONIZACAO text, a numeric TIPO
 * and the timestamp of the last run. Nothing here updates the timestamp; callers set it through
 * setDataUltimaSincronizacao before saving. Equality and display use the identifier only.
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
@Table(name = "SINCRONIZACAO")
public class Sincronizacao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SINCRONIZACAO")
    @SequenceGenerator(name = "GEN_SINCRONIZACAO", sequenceName = "GEN_SINCRONIZACAO", allocationSize = 1)
    @Column(name = "ID_SINCRONIZACAO")
    private Long identificador;

    @Column(name = "CODIGO_SINCRONIZACAO", length = 255)
    private String codigoSincronizacao;

    /**
     * TemporalType.TIMESTAMP keeps the time of day as well as the date. The Date object is stored
     * and returned by reference, so changing it after a get alters this entity's state.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ULTIMA_SINCRONIZACAO")
    private Date dataUltimaSincronizacao;

    /**
     * A boxed Short, so an unset TIPO is NULL rather than 0. The allowed codes are not checked in
     * this class.
     */
    @Column(name = "TIPO")
    private Short tipo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigoSincronizacao() {
        return codigoSincronizacao;
    }

    public void setCodigoSincronizacao(String codigoSincronizacao) {
        this.codigoSincronizacao = codigoSincronizacao;
    }

    public Date getDataUltimaSincronizacao() {
        return dataUltimaSincronizacao;
    }

    public void setDataUltimaSincronizacao(Date dataUltimaSincronizacao) {
        this.dataUltimaSincronizacao = dataUltimaSincronizacao;
    }

    public Short getTipo() {
        return tipo;
    }

    public void setTipo(Short tipo) {
        this.tipo = tipo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sincronizacao)) {
            return false;
        }
        return identificador != null && identificador.equals(((Sincronizacao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns "null" until the identifier is assigned, then its digits, for example "15".
        return String.valueOf(identificador);
    }
}
