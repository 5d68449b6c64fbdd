/*
 * Maps CONTA_VALORES to a JPA entity that ties one AgenciaValor to one PlanoConta through
 * foreign-key columns. Equality and hashing rest on the sequence key, and toString shows the
 * PlanoConta when present.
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
@Table(name = "CONTA_VALORES")
public class ContaValores implements Serializable {

    /**
     * The key comes from sequence GEN_CONTA_VALORES, one value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONTA_VALORES")
    @SequenceGenerator(name = "GEN_CONTA_VALORES", sequenceName = "GEN_CONTA_VALORES", allocationSize = 1)
    @Column(name = "ID_CONTA_VALORES")
    private Long identificador;

    /**
     * This is a many-to-one link, so several ContaValores rows may reference the same
     * AgenciaValor.
     */
    @ManyToOne
    @JoinColumn(name = "ID_AGENCIA_VALOR")
    private AgenciaValor agenciaValor;

    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA")
    private PlanoConta planoConta;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public AgenciaValor getAgenciaValor() {
        return agenciaValor;
    }

    public void setAgenciaValor(AgenciaValor agenciaValor) {
        this.agenciaValor = agenciaValor;
    }

    public PlanoConta getPlanoConta() {
        return planoConta;
    }

    public void setPlanoConta(PlanoConta planoConta) {
        this.planoConta = planoConta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContaValores)) {
            return false;
        }
        // Equal to itself, or to another ContaValores with the same non-null key.
        return identificador != null && identificador.equals(((ContaValores) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Until a key exists, the identity hash is used, so the hash changes at first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // For example, with planoConta null and key 3 this returns "3"; with both null it returns
        // "null".
        return planoConta != null ? String.valueOf(planoConta) : String.valueOf(identificador);
    }
}
