/*
 * JPA entity for ALIQUOTA_ST that holds an ICMS rate, a default discount and a change index as
 * plain Double columns, identified by a sequence id. No arithmetic happens here; other code reads
 * the values. Equality is by id.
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
@Table(name = "ALIQUOTA_ST")
public class AliquotaSt implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ALIQUOTA_ST")
    @SequenceGenerator(name = "GEN_ALIQUOTA_ST", sequenceName = "GEN_ALIQUOTA_ST", allocationSize = 1)
    @Column(name = "ID_ALIQUOTA_ST")
    private Long identificador;

    /**
     * Boxed Double, so a missing value reads as null rather than 0, and callers doing arithmetic
     * need a null guard.
     */
    @Column(name = "ALIQUOTA_ICMS")
    private Double aliquotaIcms;

    @Column(name = "DESCONTO_PADRAO")
    private Double descontoPadrao;

    /**
     * The class gives no unit or scale for this index and stores it as given.
     */
    @Column(name = "INDICE_ALTERACAO")
    private Double indiceAlteracao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(Double aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    public Double getDescontoPadrao() {
        return descontoPadrao;
    }

    public void setDescontoPadrao(Double descontoPadrao) {
        this.descontoPadrao = descontoPadrao;
    }

    public Double getIndiceAlteracao() {
        return indiceAlteracao;
    }

    public void setIndiceAlteracao(Double indiceAlteracao) {
        this.indiceAlteracao = indiceAlteracao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AliquotaSt)) {
            return false;
        }
        // Two unsaved rows are never equal unless they are the same object.
        return identificador != null && identificador.equals(((AliquotaSt) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash before saving, then the id's hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the id only, not the rate.
        return String.valueOf(identificador);
    }
}
