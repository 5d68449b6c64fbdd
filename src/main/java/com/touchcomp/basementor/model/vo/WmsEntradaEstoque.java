/*
 * Links one WMS_ENTRADA_ESTOQUE row to a NotaFiscalPropria through ID_NOTA_FISCAL_PROPRIA, with a
 * key drawn one value at a time from the GEN_WMS_ENTRADA_ESTOQUE sequence; equality and hashing
 * follow that key once it exists.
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
@Table(name = "WMS_ENTRADA_ESTOQUE")
public class WmsEntradaEstoque implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_WMS_ENTRADA_ESTOQUE")
    @SequenceGenerator(name = "GEN_WMS_ENTRADA_ESTOQUE", sequenceName = "GEN_WMS_ENTRADA_ESTOQUE", allocationSize = 1)
    @Column(name = "ID_WMS_ENTRADA_ESTOQUE")
    private Long identificador;

    /**
     * Many-to-one, so several rows may share one nota; nothing here stops two rows from pointing
     * at the same one.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WmsEntradaEstoque)) {
            return false;
        }
        // A row with a null key is equal only to itself, even against another row linked to the
        // same nota.
        return identificador != null && identificador.equals(((WmsEntradaEstoque) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before saving the hash is the identity hash, and it changes to the key's hash once the
        // key is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the key alone, or "null" for a row not yet saved.
        return String.valueOf(identificador);
    }
}
