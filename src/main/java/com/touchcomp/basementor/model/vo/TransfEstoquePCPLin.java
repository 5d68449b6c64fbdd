/*
 * Holds one transfer record: when it happened, the Empresa, the source and destination
 * CentroEstoque, and a free-text note. No quantities or items are mapped here. Nothing checks that
 * the source and destination are both set or that they differ. Unlike the other entities here, its
 * hashCode returns 0 instead of an identity hash while the id is null.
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

/**
 * Stock transfer (reservation) made for a production plan: from a stock centre to the production's.
 */
@Entity
@Table(name = "TRANSF_ESTOQUE_PCP_LIN")
public class TransfEstoquePCPLin implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TRANSF_ESTOQUE_PCP_LIN")
    @SequenceGenerator(name = "GEN_TRANSF_ESTOQUE_PCP_LIN", sequenceName = "GEN_TRANSF_ESTOQUE_PCP_LIN", allocationSize = 1)
    @Column(name = "ID_TRANSF_ESTOQUE_PCP_LIN")
    private Long identificador;

    /**
     * TIMESTAMP keeps the time of day, so two transfers on the same date still order by time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_TRANSFERENCIA")
    private Date dataTransferencia;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * The two links to CentroEstoque use separate join columns, ID_CENTRO_ESTOQUE_ORIGEM and
     * ID_CENTRO_ESTOQUE_DESTINO, which keeps the source and destination apart in the same row.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE_ORIGEM")
    private CentroEstoque centroEstoqueOrigem;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE_DESTINO")
    private CentroEstoque centroEstoqueDestino;

    /**
     * length 500 sizes the column when the schema is generated. The setter never trims longer
     * text, so a longer note can be rejected by the database on save.
     */
    @Column(name = "OBSERVACAO", length = 500)
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Date getDataTransferencia() {
        return dataTransferencia;
    }

    public void setDataTransferencia(Date dataTransferencia) {
        this.dataTransferencia = dataTransferencia;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public CentroEstoque getCentroEstoqueOrigem() {
        return centroEstoqueOrigem;
    }

    public void setCentroEstoqueOrigem(CentroEstoque centroEstoqueOrigem) {
        this.centroEstoqueOrigem = centroEstoqueOrigem;
    }

    public CentroEstoque getCentroEstoqueDestino() {
        return centroEstoqueDestino;
    }

    public void setCentroEstoqueDestino(CentroEstoque centroEstoqueDestino) {
        this.centroEstoqueDestino = centroEstoqueDestino;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransfEstoquePCPLin)) {
            return false;
        }
        return identificador != null && identificador.equals(((TransfEstoquePCPLin) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Every unsaved transfer hashes to 0 and lands in one bucket, which still agrees with
        // equals. After save the hash becomes the id's hash, so an unsaved transfer kept in a hash
        // set across the save is not found there afterwards.
        return identificador != null ? identificador.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
