/*
 * Maps a row of BUSINESS_INTELLIGENCE_FORM_GER, which ties one FormatoGeracaoBI to one
 * BusinessIntelligence and carries its own ATIVO Short. These rows make up the parent's
 * formatosGeracao list, which cascades to them and deletes any row removed from it.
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
@Table(name = "BUSINESS_INTELLIGENCE_FORM_GER")
public class BusinessIntelligenceFormGer implements Serializable {

    /**
     * The sequence GEN_BUSINESS_INTELLIGENCE_FORM_ and the column ID_BUSINESS_INTELLIGENCE_FORM_G
     * are shorter than the generator name and must exist in the database exactly as spelled.
     * allocationSize 1 draws one value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BUSINESS_INTELLIGENCE_FORM_GER")
    @SequenceGenerator(name = "GEN_BUSINESS_INTELLIGENCE_FORM_GER", sequenceName = "GEN_BUSINESS_INTELLIGENCE_FORM_", allocationSize = 1)
    @Column(name = "ID_BUSINESS_INTELLIGENCE_FORM_G")
    private Long identificador;

    /**
     * No cascade is set, so the FormatoGeracaoBI is only referenced: it is neither saved nor
     * deleted with this row. By the JPA default for many-to-one, it is loaded eagerly.
     */
    @ManyToOne
    @JoinColumn(name = "ID_FORMATO_GERACAO_BI")
    private FormatoGeracaoBI formatoGeracaoBI;

    /**
     * Writes ID_BUSINESS_INTELLIGENCE, and it must point at the parent whose formatosGeracao list
     * holds this row, since the list itself writes nothing.
     */
    @ManyToOne
    @JoinColumn(name = "ID_BUSINESS_INTELLIGENCE")
    private BusinessIntelligence businessIntelligence;

    @Column(name = "ATIVO")
    private Short ativo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public FormatoGeracaoBI getFormatoGeracaoBI() {
        return formatoGeracaoBI;
    }

    public void setFormatoGeracaoBI(FormatoGeracaoBI formatoGeracaoBI) {
        this.formatoGeracaoBI = formatoGeracaoBI;
    }

    public BusinessIntelligence getBusinessIntelligence() {
        return businessIntelligence;
    }

    public void setBusinessIntelligence(BusinessIntelligence businessIntelligence) {
        this.businessIntelligence = businessIntelligence;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessIntelligenceFormGer)) {
            return false;
        }
        return identificador != null && identificador.equals(((BusinessIntelligenceFormGer) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, so an unsaved row shows null.
        return String.valueOf(identificador);
    }
}
