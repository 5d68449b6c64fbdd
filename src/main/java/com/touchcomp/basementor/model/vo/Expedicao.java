/*
 * Maps one row of EXPEDICAO. The row links a shipment date and a conferida value to an optional
 * NotaFiscalPropria and an optional Pedido through foreign keys. Identity comes from a database
 * sequence, and equals, hashCode and toString all rest on that identifier.
 */
package com.touchcomp.basementor.model.vo;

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
@Table(name = "EXPEDICAO")
public class Expedicao implements Serializable {

    /**
     * allocationSize 1 makes each insert take exactly one value from GEN_EXPEDICAO, so no block of
     * ids is reserved in memory and each id is the next sequence value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EXPEDICAO")
    @SequenceGenerator(name = "GEN_EXPEDICAO", sequenceName = "GEN_EXPEDICAO", allocationSize = 1)
    @Column(name = "ID_EXPEDICAO")
    private Long identificador;

    /**
     * Both many-to-one links are owned here: on flush each field writes its target's id into the
     * matching column, and a null field leaves that column NULL.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO")
    private Pedido pedido;

    @Column(name = "DATA_EXPEDICAO")
    private Date dataExpedicao;

    /**
     * Stored as a nullable Short rather than a boolean; this class gives its values no meaning, so
     * callers must agree on them.
     */
    @Column(name = "CONFERIDA")
    private Short conferida;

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

    public Pedido getPedido() {
        return pedido;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }

    public Date getDataExpedicao() {
        return dataExpedicao;
    }

    public void setDataExpedicao(Date dataExpedicao) {
        this.dataExpedicao = dataExpedicao;
    }

    public Short getConferida() {
        return conferida;
    }

    public void setConferida(Short conferida) {
        this.conferida = conferida;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Expedicao)) {
            return false;
        }
        // Two unsaved instances with a null id are never equal unless they are the same object;
        // once saved, any two instances with id 42 are equal whatever their other fields hold.
        return identificador != null && identificador.equals(((Expedicao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
