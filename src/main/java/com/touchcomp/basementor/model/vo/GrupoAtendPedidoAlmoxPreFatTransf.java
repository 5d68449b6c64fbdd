/*
 * Maps GRUPO_ATEND_PEDIDO_ALMOX_PRE_FA, which links one row to a GrupoAtendPedidoAlmox through a
 * many-to-one, with id-based equality, hashing and toString.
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
@Table(name = "GRUPO_ATEND_PEDIDO_ALMOX_PRE_FA")
public class GrupoAtendPedidoAlmoxPreFatTransf implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_ATEND_PEDIDO_ALMOX_PRE_FA")
    @SequenceGenerator(name = "GEN_GRUPO_ATEND_PEDIDO_ALMOX_PRE_FA", sequenceName = "GEN_GRUPO_ATEND_PEDIDO_ALMOX_PR", allocationSize = 1)
    @Column(name = "ID_GRUPO_ATEND_PEDIDO_ALMOX_PRE")
    private Long identificador;

    /**
     * This side writes ID_GRUPO_ATEND_PEDIDO_ALMOX. GrupoAtendPedidoAlmox has no collection of
     * these rows, so the link can be followed only from here.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_ATEND_PEDIDO_ALMOX")
    private GrupoAtendPedidoAlmox grupoAtendPedidoAlmox;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GrupoAtendPedidoAlmox getGrupoAtendPedidoAlmox() {
        return grupoAtendPedidoAlmox;
    }

    public void setGrupoAtendPedidoAlmox(GrupoAtendPedidoAlmox grupoAtendPedidoAlmox) {
        this.grupoAtendPedidoAlmox = grupoAtendPedidoAlmox;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrupoAtendPedidoAlmoxPreFatTransf)) {
            return false;
        }
        // This is true for the same reference or an equal non-null id. Sharing the same
        // GrupoAtendPedidoAlmox does not make two rows equal.
        return identificador != null && identificador.equals(((GrupoAtendPedidoAlmoxPreFatTransf) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash falls back to the identity hash before the id is set and changes once it is.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
