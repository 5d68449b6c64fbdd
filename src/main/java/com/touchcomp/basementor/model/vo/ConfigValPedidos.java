/*
 * Maps a CONFIG_VAL_PEDIDOS row whose only column is the id drawn from GEN_CONFIG_VAL_PEDIDOS.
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
@Table(name = "CONFIG_VAL_PEDIDOS")
public class ConfigValPedidos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONFIG_VAL_PEDIDOS")
    @SequenceGenerator(name = "GEN_CONFIG_VAL_PEDIDOS", sequenceName = "GEN_CONFIG_VAL_PEDIDOS", allocationSize = 1)
    @Column(name = "ID_CONFIG_VAL_PEDIDOS")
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
        if (!(other instanceof ConfigValPedidos)) {
            return false;
        }
        // Equal ids give equality; with a null id only the same reference is equal.
        return identificador != null && identificador.equals(((ConfigValPedidos) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash while unsaved, so the value changes when the id is filled in.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Yields the id as text, or "null" before saving.
        return String.valueOf(identificador);
    }
}
