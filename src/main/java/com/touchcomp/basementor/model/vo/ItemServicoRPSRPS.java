/*
 * Maps ITEM_SERVICO_RPSRPS, a line that links an ItemServicoRPS to an Rps and stores its own
 * quantidade, valorUnitario and valor. No method here derives valor from the other two numbers;
 * each field is stored exactly as it was set. Fields and accessors are interleaved through the
 * class, which does not affect the mapping.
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
@Table(name = "ITEM_SERVICO_RPSRPS")
public class ItemServicoRPSRPS implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_SERVICO_RPSRPS")
    @SequenceGenerator(name = "GEN_ITEM_SERVICO_RPSRPS", sequenceName = "GEN_ITEM_SERVICO_RPSRPS", allocationSize = 1)
    @Column(name = "ID_ITEM_SERVICO_RPSRPS")
    private Long identificador;

    /**
     * All three numeric fields are nullable wrappers with no default, so a line saved without them
     * writes NULL.
     */
    @Column(name = "VALOR")
    private Double valor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    /**
     * Reads the rps field declared further down, mapped to ID_RPS.
     */
    public Rps getRps() {
        return rps;
    }

    public void setRps(Rps rps) {
        this.rps = rps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemServicoRPSRPS)) {
            return false;
        }
        // Only a saved line with the same key as the other is equal to it; unsaved lines match
        // only themselves.
        return identificador != null && identificador.equals(((ItemServicoRPSRPS) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }

    /**
     * Neither this reference nor rps cascades, so both targets must already be persistent at
     * flush.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_SERVICO_RPS")
    private ItemServicoRPS itemServicoRPS;

    public ItemServicoRPS getItemServicoRPS() {
        return itemServicoRPS;
    }

    public void setItemServicoRPS(ItemServicoRPS itemServicoRPS) {
        this.itemServicoRPS = itemServicoRPS;
    }

    /**
     * Stored independently of valor; changing it does not update valor or valorUnitario.
     */
    @Column(name = "QUANTIDADE")
    private Double quantidade;

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    @Column(name = "VALOR_UNITARIO")
    private Double valorUnitario;

    /**
     * Declared after the accessors that use it, which Java allows for fields.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RPS")
    private Rps rps;

    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }
}
