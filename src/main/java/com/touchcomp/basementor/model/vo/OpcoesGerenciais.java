/*
 * Maps OPCOES_GERENCIAIS rows to an entity holding an Empresa link and two Short settings, both
 * starting at 0 for new instances. Its id comes from GEN_OPCOES_GERENCIAIS on persist, and
 * equality, hashing and the string form all depend on that id, as in the other options entities
 * here.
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
 * Management accounting options of a company (cost centre postings).
 */
@Entity
@Table(name = "OPCOES_GERENCIAIS")
public class OpcoesGerenciais implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_GERENCIAIS")
    @SequenceGenerator(name = "GEN_OPCOES_GERENCIAIS", sequenceName = "GEN_OPCOES_GERENCIAIS", allocationSize = 1)
    @Column(name = "ID_OPCOES_GERENCIAIS")
    private Long identificador;

    /**
     * Eagerly fetched and nullable by JPA default, with no cascade, so the Empresa must already
     * exist when this row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Both Short settings start at 0 only when the object is built with new. Field access on load
     * copies a NULL column in as null, so readers still need a null check before unboxing.
     */
    @Column(name = "LANCAR_CENTRO_CUSTO")
    private Short lancarCentroCusto = 0;

    @Column(name = "LANCAR_CTO_CUSTO_ENTRADA")
    private Short lancarCtoCustoEntrada = 0;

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

    public Short getLancarCentroCusto() {
        return lancarCentroCusto;
    }

    public void setLancarCentroCusto(Short lancarCentroCusto) {
        this.lancarCentroCusto = lancarCentroCusto;
    }

    public Short getLancarCtoCustoEntrada() {
        return lancarCtoCustoEntrada;
    }

    public void setLancarCtoCustoEntrada(Short lancarCtoCustoEntrada) {
        this.lancarCtoCustoEntrada = lancarCtoCustoEntrada;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesGerenciais)) {
            return false;
        }
        // An unsaved instance with a null id equals only itself. A saved one matches any
        // OpcoesGerenciais, or subclass, carrying the same id.
        return identificador != null && identificador.equals(((OpcoesGerenciais) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Falls back to the identity hash while the id is null. This keeps hashCode consistent
        // with equals, which treats unsaved instances as distinct.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
