/*
 * Entity forming the leaf level of the ticket options tree: each row references one ObsFaturamento
 * and belongs to an OpcoesTicketFiscalCliente through the ID_OPCOES_TICKET_FISCAL_CLIENTE column.
 * That parent writes the column and deletes this row when it leaves the parent's list. Identity
 * comes only from the sequence-generated key.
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
@Table(name = "OPCOES_TICKET_FISCAL_CLIENTE_OB")
public class OpcoesTicketFiscalClienteObsFaturamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_TICKET_FISCAL_CLIENTE_OB")
    @SequenceGenerator(name = "GEN_OPCOES_TICKET_FISCAL_CLIENTE_OB", sequenceName = "GEN_OPCOES_TICKET_FISCAL_CLIENT", allocationSize = 1)
    @Column(name = "ID_OPCOES_TICKET_FISCAL_CLI_OB")
    private Long identificador;

    /**
     * No cascade, so the ObsFaturamento must already exist when this row is flushed; many rows may
     * share one ObsFaturamento.
     */
    @ManyToOne
    @JoinColumn(name = "ID_OBS_FATURAMENTO")
    private ObsFaturamento obsFaturamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ObsFaturamento getObsFaturamento() {
        return obsFaturamento;
    }

    public void setObsFaturamento(ObsFaturamento obsFaturamento) {
        this.obsFaturamento = obsFaturamento;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesTicketFiscalClienteObsFaturamento)) {
            return false;
        }
        // A null key matches nothing except the same instance.
        return identificador != null && identificador.equals(((OpcoesTicketFiscalClienteObsFaturamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until the key is assigned, then the key's hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
