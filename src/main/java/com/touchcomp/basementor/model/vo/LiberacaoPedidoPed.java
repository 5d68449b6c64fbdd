/*
 * Groups the Pedido rows released together, records when all items were released, holds a nullable
 * short LIBERADO value and also points to one Pedido through ID_PEDIDO. The itens list is the
 * inverse side of a relationship owned by Pedido's liberacaoPedidoPed field, so the database link
 * is written from the Pedido side. This entity cascades every operation to the list and deletes
 * Pedido rows dropped from it.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import javax.persistence.TemporalType;
import javax.persistence.Temporal;
import java.util.Date;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "LIBERACAO_PEDIDO_PED")
public class LiberacaoPedidoPed implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_LIBERACAO_PEDIDO_PED")
    @SequenceGenerator(name = "GEN_LIBERACAO_PEDIDO_PED", sequenceName = "GEN_LIBERACAO_PEDIDO_PED", allocationSize = 1)
    @Column(name = "ID_LIBERACAO_PEDIDO_PED")
    private Long identificador;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_LIBERACAO_TD_ITENS")
    private Date dataLiberacaoTdItens;

    @OneToMany(mappedBy = "liberacaoPedidoPed", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Pedido> itens = new ArrayList<>();

    @Column(name = "LIBERADO")
    private Short liberado;

    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO")
    private Pedido pedido;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<Pedido> getItens() {
        return itens;
    }

    public void setItens(List<Pedido> itens) {
        // Passes both the current list and the new one to ColecaoPersistente.repor and keeps
        // whatever it returns, instead of assigning the argument directly.
        this.itens = ColecaoPersistente.repor(this.itens, itens);
    }

    public Short getLiberado() {
        return liberado;
    }

    public void setLiberado(Short liberado) {
        this.liberado = liberado;
    }

    public Pedido getPedido() {
        return pedido;
    }

    public void setPedido(Pedido pedido) {
        this.pedido = pedido;
    }

    public Date getDataLiberacaoTdItens() {
        return dataLiberacaoTdItens;
    }

    public void setDataLiberacaoTdItens(Date dataLiberacaoTdItens) {
        this.dataLiberacaoTdItens = dataLiberacaoTdItens;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiberacaoPedidoPed)) {
            return false;
        }
        return identificador != null && identificador.equals(((LiberacaoPedidoPed) other).getIdentificador());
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
