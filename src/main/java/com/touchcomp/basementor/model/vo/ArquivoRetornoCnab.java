/*
 * Maps ARQUIVO_RETORNO_CNAB rows to an entity holding a generated key and an optional link to one
 * GrupoDeBaixa through ID_GRUPO_DE_BAIXA. Identity comes from the key alone, so the linked group
 * plays no part in equals or hashCode.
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
 * A CNAB return file read from the bank, with the settlement group its payments generated.
 */
@Entity
@Table(name = "ARQUIVO_RETORNO_CNAB")
public class ArquivoRetornoCnab implements Serializable {

    /**
     * allocationSize 1 makes each insert draw a single value from the GEN_ARQUIVO_RETORNO_CNAB
     * sequence rather than a reserved block of values.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ARQUIVO_RETORNO_CNAB")
    @SequenceGenerator(name = "GEN_ARQUIVO_RETORNO_CNAB", sequenceName = "GEN_ARQUIVO_RETORNO_CNAB", allocationSize = 1)
    @Column(name = "ID_ARQUIVO_RETORNO_CNAB")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_DE_BAIXA")
    private GrupoDeBaixa grupoBaixa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GrupoDeBaixa getGrupoBaixa() {
        return grupoBaixa;
    }

    public void setGrupoBaixa(GrupoDeBaixa grupoBaixa) {
        this.grupoBaixa = grupoBaixa;
    }

    /**
     * Two unsaved instances are never equal, even though both keys are null, because the null
     * check fails before the keys are compared.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArquivoRetornoCnab)) {
            return false;
        }
        return identificador != null && identificador.equals(((ArquivoRetornoCnab) other).getIdentificador());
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
