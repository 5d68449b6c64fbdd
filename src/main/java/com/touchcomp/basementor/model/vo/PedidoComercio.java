/*
 * Maps a PEDIDO_COMERCIO row that ties an order number and an order timestamp to one
 * NotaFiscalPropria through a many-to-one foreign key. It has no behaviour beyond accessors.
 * Equality and hashing rest on the sequence-generated identificador, which is null until the first
 * persist.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import java.util.Date;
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
@Table(name = "PEDIDO_COMERCIO")
public class PedidoComercio implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PEDIDO_COMERCIO")
    @SequenceGenerator(name = "GEN_PEDIDO_COMERCIO", sequenceName = "GEN_PEDIDO_COMERCIO", allocationSize = 1)
    @Column(name = "ID_PEDIDO_COMERCIO")
    private Long identificador;

    /**
     * Many-to-one, so several rows here may reference the same NotaFiscalPropria. The mapping
     * leaves the link optional, so JPA accepts a null value.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    /**
     * A plain stored number, separate from identificador. It is not generated, so callers must
     * assign it, and nothing here checks that it is unique.
     */
    @Column(name = "NUMERO_PEDIDO")
    private Long numeroPedido;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PEDIDO")
    private Date dataPedido;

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

    public Long getNumeroPedido() {
        return numeroPedido;
    }

    public void setNumeroPedido(Long numeroPedido) {
        this.numeroPedido = numeroPedido;
    }

    public Date getDataPedido() {
        return dataPedido;
    }

    public void setDataPedido(Date dataPedido) {
        this.dataPedido = dataPedido;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PedidoComercio)) {
            return false;
        }
        // Two unsaved instances are never equal, because the null id short-circuits to false.
        return identificador != null && identificador.equals(((PedidoComercio) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until an id exists, so the hash shifts once the row is persisted.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
