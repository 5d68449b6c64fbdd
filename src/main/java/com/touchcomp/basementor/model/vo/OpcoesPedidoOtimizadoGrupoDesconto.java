/*
 * JPA entity that links one Grupo to one OpcoesFaturamento, stored in table
 * OPCOES_PEDIDO_OTIMIZADO_GRUPO_D. Its equality, hash code and text form all read the
 * sequence-generated identificador, so an unsaved instance behaves differently from a saved one.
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
@Table(name = "OPCOES_PEDIDO_OTIMIZADO_GRUPO_D")
public class OpcoesPedidoOtimizadoGrupoDesconto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_PEDIDO_OTIMIZADO_GRUPO_D")
    @SequenceGenerator(name = "GEN_OPCOES_PEDIDO_OTIMIZADO_GRUPO_D", sequenceName = "GEN_OPCOES_PEDIDO_OTIMIZADO_GRU", allocationSize = 1)
    @Column(name = "ID_OPCOES_PEDIDO_OTIMIZADO_GRUP")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO")
    private Grupo grupo;

    @ManyToOne
    @JoinColumn(name = "ID_OPCOES_FATURAMENTO")
    private OpcoesFaturamento opcoesFaturamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Grupo getGrupo() {
        return grupo;
    }

    public void setGrupo(Grupo grupo) {
        this.grupo = grupo;
    }

    public OpcoesFaturamento getOpcoesFaturamento() {
        return opcoesFaturamento;
    }

    public void setOpcoesFaturamento(OpcoesFaturamento opcoesFaturamento) {
        this.opcoesFaturamento = opcoesFaturamento;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesPedidoOtimizadoGrupoDesconto)) {
            return false;
        }
        // A null key never matches anything here, so two unsaved rows with the same Grupo and
        // OpcoesFaturamento are still unequal; only the same instance, caught above, is equal.
        return identificador != null && identificador.equals(((OpcoesPedidoOtimizadoGrupoDesconto) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // While the key is null the identity hash is used, so the hash changes once the key is
        // assigned on save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
