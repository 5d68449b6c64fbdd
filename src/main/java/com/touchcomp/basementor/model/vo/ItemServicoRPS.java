/*
 * Maps ITEM_SERVICO_RPS, a service line with a description of up to 500 characters and a unit
 * value. Its fields are declared below the methods; Java and the JPA mapping ignore member order,
 * so all three columns are mapped as usual. Equality and hashing follow the pattern keyed on the
 * generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ITEM_SERVICO_RPS")
public class ItemServicoRPS implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_SERVICO_RPS")
    @SequenceGenerator(name = "GEN_ITEM_SERVICO_RPS", sequenceName = "GEN_ITEM_SERVICO_RPS", allocationSize = 1)
    @Column(name = "ID_ITEM_SERVICO_RPS")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Returns the field declared further down; a null here means no unit value has been stored,
     * and unboxing it in arithmetic would throw.
     */
    public Double getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(Double valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemServicoRPS)) {
            return false;
        }
        // Matching keys make two instances equal; a null key on this side makes the result false.
        return identificador != null && identificador.equals(((ItemServicoRPS) other).getIdentificador());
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
     * The length of 500 is used when the schema is generated; longer values depend on the database
     * column to be accepted or rejected.
     */
    @Column(name = "DESCRICAO", length = 500)
    private String descricao;

    @Column(name = "VALOR_UNITARIO")
    private Double valorUnitario;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
