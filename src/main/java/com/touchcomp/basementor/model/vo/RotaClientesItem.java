/*
 * Maps ROTA_CLIENTES_ITEM, the child row owned by RotaClientes; it declares only a
 * sequence-generated identificador, which drives equality, hashing and toString.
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

@Entity
@Table(name = "ROTA_CLIENTES_ITEM")
public class RotaClientesItem implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ROTA_CLIENTES_ITEM")
    @SequenceGenerator(name = "GEN_ROTA_CLIENTES_ITEM", sequenceName = "GEN_ROTA_CLIENTES_ITEM", allocationSize = 1)
    @Column(name = "ID_ROTA_CLIENTES_ITEM")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RotaClientesItem)) {
            return false;
        }
        // Items not yet inserted compare unequal to each other, so contains or remove on the
        // parent list finds such an item only by the same reference.
        return identificador != null && identificador.equals(((RotaClientesItem) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before insert the identity hash is used and afterwards the identifier's, so the value
        // changes at insert.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
