/*
 * Maps OBS_INT_FISCO_PEDIDO, one observation text attached to a Pedido through ID_PEDIDO. The link
 * is many-to-one, so several observations may share an order, and it has no cascade, so the Pedido
 * must already be persisted or managed. Identity comes from the sequence-generated identifier.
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

@Entity
@Table(name = "OBS_INT_FISCO_PEDIDO")
public class ObsIntFiscoPedido implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OBS_INT_FISCO_PEDIDO")
    @SequenceGenerator(name = "GEN_OBS_INT_FISCO_PEDIDO", sequenceName = "GEN_OBS_INT_FISCO_PEDIDO", allocationSize = 1)
    @Column(name = "ID_OBS_INT_FISCO_PEDIDO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO")
    private Pedido pedido;

    /**
     * No length is given, so the JPA default of 255 applies when the schema is generated.
     */
    @Column(name = "OBSERVACAO")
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
        if (!(other instanceof ObsIntFiscoPedido)) {
            return false;
        }
        // Equal only as the same instance or with the same non-null identifier; an unsaved
        // observation equals only itself.
        return identificador != null && identificador.equals(((ObsIntFiscoPedido) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash while the identifier is null, so the hash changes at persist.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Identifier only, or "null" before persist.
        return String.valueOf(identificador);
    }
}
