/*
 * Links a Produto to a ServicoRPS through one row of PRODUTO_FATURAMENTO_RPS. Both sides are
 * many-to-one foreign keys, so the same product or service can appear in many rows. The class
 * carries no other data and no collections, and neither reference is checked for null before it is
 * stored.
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
@Table(name = "PRODUTO_FATURAMENTO_RPS")
public class ProdutoFaturamentoRPS implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRODUTO_FATURAMENTO_RPS")
    @SequenceGenerator(name = "GEN_PRODUTO_FATURAMENTO_RPS", sequenceName = "GEN_PRODUTO_FATURAMENTO_RPS", allocationSize = 1)
    @Column(name = "ID_PRODUTO_FATURAMENTO_RPS")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_SERVICO_RPS")
    private ServicoRPS servicoRPS;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ServicoRPS getServicoRPS() {
        return servicoRPS;
    }

    public void setServicoRPS(ServicoRPS servicoRPS) {
        this.servicoRPS = servicoRPS;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProdutoFaturamentoRPS)) {
            return false;
        }
        // Two unsaved links with the same product and service are still unequal, because only a
        // non-null identifier makes distinct objects equal.
        return identificador != null && identificador.equals(((ProdutoFaturamentoRPS) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before the identifier is assigned the hash comes from object identity, so it differs
        // from the hash the same object has after saving.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the identifier, or "null" when it is unset.
        return String.valueOf(identificador);
    }
}
