/*
 * Entity forming the middle level of the ticket options tree: each row names one Cliente and owns
 * a list of OpcoesTicketFiscalClienteObsFaturamento rows. Its link to the parent
 * OpcoesTicketFiscal is the ID_OPCOES_TICKET_FISCAL column, which the parent's mapping writes, so
 * no field here refers upward. The row is deleted when removed from the parent's list.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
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
@Table(name = "OPCOES_TICKET_FISCAL_CLIENTE")
public class OpcoesTicketFiscalCliente implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_TICKET_FISCAL_CLIENTE")
    @SequenceGenerator(name = "GEN_OPCOES_TICKET_FISCAL_CLIENTE", sequenceName = "GEN_OPCOES_TICKET_FISCAL_CLIENT", allocationSize = 1)
    @Column(name = "ID_OPCOES_TICKET_FISCAL_CLIENTE")
    private Long identificador;

    /**
     * Plain many-to-one with no cascade; the Cliente must already be saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE")
    private Cliente cliente;

    /**
     * The foreign key ID_OPCOES_TICKET_FISCAL_CLIENTE lives in the child table and is written from
     * this side. Cascade ALL saves and deletes the children with this row, and orphanRemoval
     * deletes any child dropped from the list.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_OPCOES_TICKET_FISCAL_CLIENTE")
    private List<OpcoesTicketFiscalClienteObsFaturamento> opcoesTicketFiscalClienteObsFaturamento = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public List<OpcoesTicketFiscalClienteObsFaturamento> getOpcoesTicketFiscalClienteObsFaturamento() {
        return opcoesTicketFiscalClienteObsFaturamento;
    }

    public void setOpcoesTicketFiscalClienteObsFaturamento(List<OpcoesTicketFiscalClienteObsFaturamento> opcoesTicketFiscalClienteObsFaturamento) {
        // The stored list is the result of ColecaoPersistente.repor, given the current list and
        // the new one, rather than the argument itself.
        this.opcoesTicketFiscalClienteObsFaturamento = ColecaoPersistente.repor(this.opcoesTicketFiscalClienteObsFaturamento, opcoesTicketFiscalClienteObsFaturamento);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesTicketFiscalCliente)) {
            return false;
        }
        // Equality is by key only; the Cliente is not compared.
        return identificador != null && identificador.equals(((OpcoesTicketFiscalCliente) other).getIdentificador());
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
