/*
 * Maps OPCOES_IMPOSTOS_EMP rows to an entity tying an Empresa to an OpcoesImpostos row and a
 * RegimeTributario, with a Double rate and a Short setting. The link runs one way: this entity
 * holds the foreign key ID_OPCOES_IMPOSTOS, and OpcoesImpostos has no collection pointing back.
 * Reaching these rows from an OpcoesImpostos therefore needs a query.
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
 * Tax options of a company; opcoesImpostos holds those of its company group.
 */
@Entity
@Table(name = "OPCOES_IMPOSTOS_EMP")
public class OpcoesImpostosEmp implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_IMPOSTOS_EMP")
    @SequenceGenerator(name = "GEN_OPCOES_IMPOSTOS_EMP", sequenceName = "GEN_OPCOES_IMPOSTOS_EMP", allocationSize = 1)
    @Column(name = "ID_OPCOES_IMPOSTOS_EMP")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Many rows here may share one OpcoesImpostos. Nothing cascades, so the referenced row must
     * already be persisted, or be saved separately, before this one is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_OPCOES_IMPOSTOS")
    private OpcoesImpostos opcoesImpostos;

    /**
     * Eagerly fetched and nullable by JPA default. Setting it never changes opcoesImpostos or
     * empresa.
     */
    @ManyToOne
    @JoinColumn(name = "ID_REGIME_TRIBUTARIO")
    private RegimeTributario regimeTributario;

    /**
     * A Double wrapper with no initializer, so it is null until set. The setter stores any value
     * unchecked, including negatives or NaN.
     */
    @Column(name = "ALIQUOTA_ICMS_SIMPLES")
    private Double aliquotaICMSSimples;

    @Column(name = "PERMITIR_ALTERAR_NCM")
    private Short permitirAlterarNCM;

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

    public OpcoesImpostos getOpcoesImpostos() {
        return opcoesImpostos;
    }

    public void setOpcoesImpostos(OpcoesImpostos opcoesImpostos) {
        this.opcoesImpostos = opcoesImpostos;
    }

    public RegimeTributario getRegimeTributario() {
        return regimeTributario;
    }

    public void setRegimeTributario(RegimeTributario regimeTributario) {
        this.regimeTributario = regimeTributario;
    }

    public Double getAliquotaICMSSimples() {
        return aliquotaICMSSimples;
    }

    public void setAliquotaICMSSimples(Double aliquotaICMSSimples) {
        this.aliquotaICMSSimples = aliquotaICMSSimples;
    }

    public Short getPermitirAlterarNCM() {
        return permitirAlterarNCM;
    }

    public void setPermitirAlterarNCM(Short permitirAlterarNCM) {
        this.permitirAlterarNCM = permitirAlterarNCM;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesImpostosEmp)) {
            return false;
        }
        // Equality is by id only, so a fresh instance with a null id matches nothing but itself.
        return identificador != null && identificador.equals(((OpcoesImpostosEmp) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Instances with equal non-null ids hash alike. Unsaved ones use their identity hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
