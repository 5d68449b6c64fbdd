/*
 * Maps one row of BUSINESS_INTELLIGENCE_INF_PARAM, which pairs a key string with a numeric value
 * and links it to a BusinessIntelligenceInf through a foreign key. The identifier comes from a
 * database sequence on insert. Equality, hashing and the string form depend on that identifier
 * alone.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BUSINESS_INTELLIGENCE_INF_PARAM")
public class BusinessIntelligenceInfParam implements Serializable {

    /**
     * Each insert draws exactly one value from GEN_BUSINESS_INTELLIGENCE_INF_P because
     * allocationSize is 1. The sequence name and the column name are shorter than the generator
     * name, and they must match the schema exactly as written.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BUSINESS_INTELLIGENCE_INF_PARAM")
    @SequenceGenerator(name = "GEN_BUSINESS_INTELLIGENCE_INF_PARAM", sequenceName = "GEN_BUSINESS_INTELLIGENCE_INF_P", allocationSize = 1)
    @Column(name = "ID_BUSINESS_INTELLIGENCE_INF_PA")
    private Long identificador;

    @Column(name = "CHAVE", length = 255)
    private String chave;

    /**
     * This is a boxed Double, so a NULL column loads as null rather than 0.0. Callers that unbox
     * it must check for null first.
     */
    @Column(name = "VALOR_PARAMETRO")
    private Double valorParametro;

    /**
     * This is the owning side of the link, so the ID_BUSINESS_INTELLIGENCE_INF column is written
     * from this field.
     */
    @ManyToOne
    @JoinColumn(name = "ID_BUSINESS_INTELLIGENCE_INF")
    private BusinessIntelligenceInf businessIntelligenceInf;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public Double getValorParametro() {
        return valorParametro;
    }

    public void setValorParametro(Double valorParametro) {
        this.valorParametro = valorParametro;
    }

    public BusinessIntelligenceInf getBusinessIntelligenceInf() {
        return businessIntelligenceInf;
    }

    public void setBusinessIntelligenceInf(BusinessIntelligenceInf businessIntelligenceInf) {
        this.businessIntelligenceInf = businessIntelligenceInf;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessIntelligenceInfParam)) {
            return false;
        }
        // Two unsaved instances with null identifiers are never equal unless they are the same
        // object. Two instances that both have identifier 5 are equal even if every other field
        // differs.
        return identificador != null && identificador.equals(((BusinessIntelligenceInfParam) other).getIdentificador());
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
