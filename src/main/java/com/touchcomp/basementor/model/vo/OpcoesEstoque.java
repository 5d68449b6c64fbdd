/*
 * Maps OPCOES_ESTOQUE to a JPA entity made of three many-to-one links, each loaded eagerly by JPA
 * default, with identity kept only in the sequence-generated identificador.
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

/**
 * Stock options of a company (defaults of the transfer invoices).
 */
@Entity
@Table(name = "OPCOES_ESTOQUE")
public class OpcoesEstoque implements Serializable {

    /**
     * One sequence call per insert (allocationSize = 1). The value is null until the provider
     * assigns it at persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_ESTOQUE")
    @SequenceGenerator(name = "GEN_OPCOES_ESTOQUE", sequenceName = "GEN_OPCOES_ESTOQUE", allocationSize = 1)
    @Column(name = "ID_OPCOES_ESTOQUE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * No cascade is declared on these links, so the NaturezaOperacao and CondicoesPagamento must
     * already be persisted before this row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO_TRANSF_NF")
    private NaturezaOperacao naturezaOperacaoTransfNF;

    /**
     * Column ID_CONDICOES_PAGAMENTO_TRANSF_N stops at 31 characters, so native SQL must use that
     * spelling rather than the NF that the field name ends with.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CONDICOES_PAGAMENTO_TRANSF_N")
    private CondicoesPagamento condicoesPagamentoTransfNF;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public NaturezaOperacao getNaturezaOperacaoTransfNF() {
        return naturezaOperacaoTransfNF;
    }

    public void setNaturezaOperacaoTransfNF(NaturezaOperacao naturezaOperacaoTransfNF) {
        this.naturezaOperacaoTransfNF = naturezaOperacaoTransfNF;
    }

    public CondicoesPagamento getCondicoesPagamentoTransfNF() {
        return condicoesPagamentoTransfNF;
    }

    public void setCondicoesPagamentoTransfNF(CondicoesPagamento condicoesPagamentoTransfNF) {
        this.condicoesPagamentoTransfNF = condicoesPagamentoTransfNF;
    }

    /**
     * Identity follows identificador alone: the same object, or equal non-null ids. A new instance
     * with a null id equals only itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesEstoque)) {
            return false;
        }
        return identificador != null && identificador.equals(((OpcoesEstoque) other).getIdentificador());
    }

    /**
     * Uses the identity hash until an id exists, so the hash of a new instance changes at first
     * persist. Keep new instances out of hash-based collections until then.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
