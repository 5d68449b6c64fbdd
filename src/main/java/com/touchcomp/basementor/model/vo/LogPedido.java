/*
 * Records one entry in an order's history: which Pedido, when, by which Usuario, in which
 * SituacaoPedidos, plus free text. Rows map to LOG_PEDIDO with a sequence-generated key, and
 * equality and hashing rely on that key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.TemporalType;
import javax.persistence.Temporal;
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

@Entity
@Table(name = "LOG_PEDIDO")
public class LogPedido implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LOG_PEDIDO")
    @SequenceGenerator(name = "GEN_LOG_PEDIDO", sequenceName = "GEN_LOG_PEDIDO", allocationSize = 1)
    @Column(name = "ID_LOG_PEDIDO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO")
    private Pedido pedido;

    /**
     * TIMESTAMP keeps both the date and the time of the entry, not just the day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_LOG")
    private Date dataLog;

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO")
    private Usuario usuario;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS")
    private SituacaoPedidos situacaoPedidos;

    /**
     * Text longer than 2000 characters does not fit the column, and nothing in this class trims
     * it.
     */
    @Column(name = "OBSERVACAO", length = 2000)
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Pedido getPedido() {
        return pedido;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }

    public Date getDataLog() {
        return dataLog;
    }

    public void setDataLog(Date dataLog) {
        this.dataLog = dataLog;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public SituacaoPedidos getSituacaoPedidos() {
        return situacaoPedidos;
    }

    public void setSituacaoPedidos(SituacaoPedidos situacaoPedidos) {
        this.situacaoPedidos = situacaoPedidos;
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
        if (!(other instanceof LogPedido)) {
            return false;
        }
        return identificador != null && identificador.equals(((LogPedido) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Add unsaved instances to hash-based collections only after the key is assigned. Until
        // then the hash is the identity hash, and it switches to the key's hash once the key is
        // set.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
