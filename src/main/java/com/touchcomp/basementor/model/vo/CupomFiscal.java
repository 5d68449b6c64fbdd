/*
 * Maps CUPOM_FISCAL with only a generated identifier and the issuing Empresa, linked through
 * ID_EMPRESA. Equality and hashing follow the identifier.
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
 * A fiscal coupon (ECF) issued by the company.
 */
@Entity
@Table(name = "CUPOM_FISCAL")
public class CupomFiscal implements Serializable {

    /**
     * With allocationSize 1, every insert takes a single value from GEN_CUPOM_FISCAL.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CUPOM_FISCAL")
    @SequenceGenerator(name = "GEN_CUPOM_FISCAL", sequenceName = "GEN_CUPOM_FISCAL", allocationSize = 1)
    @Column(name = "ID_CUPOM_FISCAL")
    private Long identificador;

    /**
     * Many coupons can share one Empresa. The link is optional by default, so empresa may be null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CupomFiscal)) {
            return false;
        }
        // Identifier-based equality: unsaved coupons match only themselves, and a saved coupon
        // matches any CupomFiscal instance carrying the same identifier.
        return identificador != null && identificador.equals(((CupomFiscal) other).getIdentificador());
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
