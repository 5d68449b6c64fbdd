/*
 * Represents a text note on a Pedido, optionally linked to an ObsFaturamento, stored one row per
 * note with a sequence-generated key. Unlike the other observation entities, the text lives in
 * column OBSERVACAO and field observacao. The ObsFaturamento link is held in
 * observacaoFaturamento. Field access applies because @Id sits on a field, and identity depends
 * only on identificador.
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
@Table(name = "OBSERVACAO_PEDIDO_FATURAMENTO")
public class ObservacaoPedidoFaturamento implements Serializable {

    /**
     * generator and sequenceName differ; the database only knows sequenceName. allocationSize 1
     * means one value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OBSERVACAO_PEDIDO_FATURAMENTO")
    @SequenceGenerator(name = "GEN_OBSERVACAO_PEDIDO_FATURAMENTO", sequenceName = "GEN_OBSERVACAO_PEDIDO_FATURAMEN", allocationSize = 1)
    @Column(name = "ID_OBSERVACAO_PEDIDO_FATURAMENT")
    private Long identificador;

    /**
     * Eager, nullable many-to-one; several notes may belong to the same Pedido, and no inverse
     * side is mapped here.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PEDIDO")
    private Pedido pedido;

    /**
     * The String field observacao is the note text. Its 255 length only affects schema generation.
     */
    @Column(name = "OBSERVACAO", length = 255)
    private String observacao;

    /**
     * Mapped to ID_OBS_FATURAMENTO, although the field is named observacaoFaturamento; its getter
     * and setter follow the field name, not the column.
     */
    @ManyToOne
    @JoinColumn(name = "ID_OBS_FATURAMENTO")
    private ObsFaturamento observacaoFaturamento;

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

    public ObsFaturamento getObservacaoFaturamento() {
        return observacaoFaturamento;
    }

    public void setObservacaoFaturamento(ObsFaturamento observacaoFaturamento) {
        this.observacaoFaturamento = observacaoFaturamento;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObservacaoPedidoFaturamento)) {
            return false;
        }
        // A null id yields false unless other is the same object; with ids, equality is id
        // equality only.
        return identificador != null && identificador.equals(((ObservacaoPedidoFaturamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Moves from the identity hash to the id hash when the row is first saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the id, not the note text; "null" before saving.
        return String.valueOf(identificador);
    }
}
