/*
 * Maps ATEND_PEDIDO_ALMOX rows to an entity with a generated key and a reference to one
 * TransferenciaCentroEstoque through ID_TRANSFERENCIA_CENTRO_EST. Its equals, hashCode and
 * toString depend only on the key.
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
@Table(name = "ATEND_PEDIDO_ALMOX")
public class AtendPedidoAlmox implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ATEND_PEDIDO_ALMOX")
    @SequenceGenerator(name = "GEN_ATEND_PEDIDO_ALMOX", sequenceName = "GEN_ATEND_PEDIDO_ALMOX", allocationSize = 1)
    @Column(name = "ID_ATEND_PEDIDO_ALMOX")
    private Long identificador;

    /**
     * The foreign key lives in this table, so setting this field is what rewrites the column. The
     * link is optional, and many rows of this table can share one transfer.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TRANSFERENCIA_CENTRO_EST")
    private TransferenciaCentroEstoque transferenciaCentroEst;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public TransferenciaCentroEstoque getTransferenciaCentroEst() {
        return transferenciaCentroEst;
    }

    public void setTransferenciaCentroEst(TransferenciaCentroEstoque transferenciaCentroEst) {
        this.transferenciaCentroEst = transferenciaCentroEst;
    }

    /**
     * Using instanceof rather than getClass lets a subclass instance, such as a provider-generated
     * proxy, compare equal. The other side's key is read through its getter, so a proxy answers
     * with its real key.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AtendPedidoAlmox)) {
            return false;
        }
        return identificador != null && identificador.equals(((AtendPedidoAlmox) other).getIdentificador());
    }

    /**
     * Returns the key's hash once the entity is saved. Before that, the identity hash keeps
     * distinct unsaved instances apart, which matches equals treating them as unequal.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
