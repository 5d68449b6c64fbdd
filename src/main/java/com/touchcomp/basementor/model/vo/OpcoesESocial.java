/*
 * Maps OPCOES_E_SOCIAL to a JPA entity holding a company link and a single date, with identity
 * kept only in the sequence-generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * eSocial options of a company (start dates of the phases).
 */
@Entity
@Table(name = "OPCOES_E_SOCIAL")
public class OpcoesESocial implements Serializable {

    /**
     * allocationSize = 1 takes one value from GEN_OPCOES_E_SOCIAL per inserted row. The id is null
     * until the provider assigns it on persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_E_SOCIAL")
    @SequenceGenerator(name = "GEN_OPCOES_E_SOCIAL", sequenceName = "GEN_OPCOES_E_SOCIAL", allocationSize = 1)
    @Column(name = "ID_OPCOES_E_SOCIAL")
    private Long identificador;

    /**
     * No fetch type and no cascade are declared. The Empresa loads eagerly by JPA default and must
     * already exist when this row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_TERCEIRA_FASE")
    private Date dataTerceiraFase;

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

    public Date getDataTerceiraFase() {
        return dataTerceiraFase;
    }

    public void setDataTerceiraFase(Date dataTerceiraFase) {
        this.dataTerceiraFase = dataTerceiraFase;
    }

    /**
     * Equal only for the same object or for matching non-null ids, so an unsaved instance equals
     * nothing but itself. hashCode below follows the same rule by using the identity hash while
     * the id is null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesESocial)) {
            return false;
        }
        return identificador != null && identificador.equals(((OpcoesESocial) other).getIdentificador());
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
