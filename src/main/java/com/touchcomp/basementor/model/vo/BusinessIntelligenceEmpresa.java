/*
 * Maps a row of BUSINESS_INTELLIGENCE_EMPRESA, a link table that pairs one BusinessIntelligenceInf
 * with one Empresa. The Inf record holds these rows in its empresas list, this side owns both
 * foreign keys, and equality follows the id as in the other entities.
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
@Table(name = "BUSINESS_INTELLIGENCE_EMPRESA")
public class BusinessIntelligenceEmpresa implements Serializable {

    /**
     * The generator name is only the mapping key. The database must have the shorter sequence
     * GEN_BUSINESS_INTELLIGENCE_EMPRE and the column ID_BUSINESS_INTELLIGENCE_EMPRES exactly as
     * spelled, and allocationSize 1 draws one value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BUSINESS_INTELLIGENCE_EMPRESA")
    @SequenceGenerator(name = "GEN_BUSINESS_INTELLIGENCE_EMPRESA", sequenceName = "GEN_BUSINESS_INTELLIGENCE_EMPRE", allocationSize = 1)
    @Column(name = "ID_BUSINESS_INTELLIGENCE_EMPRES")
    private Long identificador;

    /**
     * Setting this field is what stores the link. Adding the row to
     * BusinessIntelligenceInf.getEmpresas() alone leaves ID_BUSINESS_INTELLIGENCE_INF empty.
     */
    @ManyToOne
    @JoinColumn(name = "ID_BUSINESS_INTELLIGENCE_INF")
    private BusinessIntelligenceInf businessIntelligenceInf;

    /**
     * No cascade is set, so the Empresa is only referenced and is never saved or deleted through
     * this row.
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

    public BusinessIntelligenceInf getBusinessIntelligenceInf() {
        return businessIntelligenceInf;
    }

    public void setBusinessIntelligenceInf(BusinessIntelligenceInf businessIntelligenceInf) {
        this.businessIntelligenceInf = businessIntelligenceInf;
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
        if (!(other instanceof BusinessIntelligenceEmpresa)) {
            return false;
        }
        return identificador != null && identificador.equals(((BusinessIntelligenceEmpresa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the Empresa through its own toString when one is linked, otherwise the id.
        return empresa != null ? String.valueOf(empresa) : String.valueOf(identificador);
    }
}
