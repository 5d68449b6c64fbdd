/*
 * Maps PRE_COTACAO_VENDAS: a send timestamp, a withdrawal flag with a free-text reason, and a link
 * to a SituacaoCotacaoVendas status. Each setter stores its argument as is, nothing ties the flag
 * to the reason, and only the generated key decides equality.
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
@Table(name = "PRE_COTACAO_VENDAS")
public class PreCotacaoVendas implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRE_COTACAO_VENDAS")
    @SequenceGenerator(name = "GEN_PRE_COTACAO_VENDAS", sequenceName = "GEN_PRE_COTACAO_VENDAS", allocationSize = 1)
    @Column(name = "ID_PRE_COTACAO_VENDAS")
    private Long identificador;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ENVIO")
    private Date dataEnvio;

    /**
     * This is a primitive short, so a new instance holds 0 and the column is always written with a
     * number, never null.
     */
    @Column(name = "DESISTENCIA")
    private short desistencia;

    /**
     * Stored regardless of the flag value; nothing clears it when the flag changes.
     */
    @Column(name = "MOTIVO_DESISTENCIA", length = 255)
    private String motivoDesistencia;

    /**
     * The field is called situacaoColeta and maps ID_SITUACAO_COLETA to SituacaoCotacaoVendas;
     * with no cascade, the status row must already be persisted.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_COLETA")
    private SituacaoCotacaoVendas situacaoColeta;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataEnvio() {
        return dataEnvio;
    }

    public void setDataEnvio(Date dataEnvio) {
        this.dataEnvio = dataEnvio;
    }

    public short getDesistencia() {
        return desistencia;
    }

    public void setDesistencia(short desistencia) {
        this.desistencia = desistencia;
    }

    public String getMotivoDesistencia() {
        return motivoDesistencia;
    }

    public void setMotivoDesistencia(String motivoDesistencia) {
        this.motivoDesistencia = motivoDesistencia;
    }

    public SituacaoCotacaoVendas getSituacaoColeta() {
        return situacaoColeta;
    }

    public void setSituacaoColeta(SituacaoCotacaoVendas situacaoColeta) {
        this.situacaoColeta = situacaoColeta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreCotacaoVendas)) {
            return false;
        }
        // Needs a non-null key on this side equal to the other's; two unsaved instances are equal
        // only if they are the same object.
        return identificador != null && identificador.equals(((PreCotacaoVendas) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Changes from the identity hash to the key's hash at the first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
