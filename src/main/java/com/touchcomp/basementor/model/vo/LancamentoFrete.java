/*
 * Persists an entry tied to a single Pedido that holds nothing besides its sequence id. Equality,
 * hashing and the text form all use that id, so two entries for the same Pedido remain distinct
 * rows.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "LANCAMENTO_FRETE")
public class LancamentoFrete implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LANCAMENTO_FRETE")
    @SequenceGenerator(name = "GEN_LANCAMENTO_FRETE", sequenceName = "GEN_LANCAMENTO_FRETE", allocationSize = 1)
    @Column(name = "ID_LANCAMENTO_FRETE")
    private Long identificador;

    /**
     * No cascade is declared, so the Pedido must exist or be saved on its own. Several entries may
     * point at the same Pedido.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO")
    private Pedido pedido;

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

    /**
     * Two entries with id 5 are equal; an entry without an id equals only itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LancamentoFrete)) {
            return false;
        }
        return identificador != null && identificador.equals(((LancamentoFrete) other).getIdentificador());
    }

    /**
     * The hash changes when the id is assigned, so an unsaved entry should not be kept in a hashed
     * collection across its save.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints "5" for id 5 and "null" before the save.
        return String.valueOf(identificador);
    }
}
