/*
 * Maps a row of BUSINESS_INTELLIGENCE_FILES holding one report file for a BusinessIntelligence: a
 * name, a layout key, the Short column ARQUIVO_PRINCIPAL and two LOB columns, SOURCE_JRXML and
 * SOURCE_JASPER. Rows belong to the parent's businessIntelligenceFiles list and are cascaded and
 * orphan-removed from there. This side's businessIntelligence field writes the parent key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BUSINESS_INTELLIGENCE_FILES")
public class BusinessIntelligenceFiles implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BUSINESS_INTELLIGENCE_FILES")
    @SequenceGenerator(name = "GEN_BUSINESS_INTELLIGENCE_FILES", sequenceName = "GEN_BUSINESS_INTELLIGENCE_FILES", allocationSize = 1)
    @Column(name = "ID_BUSINESS_INTELLIGENCE_FILES")
    private Long identificador;

    /**
     * Stored as a Short, with no meaning given to its values in this class. Nothing here limits it
     * to being set on a single file per parent.
     */
    @Column(name = "ARQUIVO_PRINCIPAL")
    private Short arquivoPrincipal;

    @Column(name = "CHAVE_LAYOUT", length = 255)
    private String chaveLayout;

    @Column(name = "NOME", length = 255)
    private String nome;

    /**
     * Both byte arrays are LOBs with no fetch type, so under JPA defaults they load with every
     * read of the row. The accessors pass the arrays by reference, and the two columns are set
     * independently, so nothing here keeps them in step.
     */
    @Lob
    @Column(name = "SOURCE_JASPER")
    private byte[] sourceJasper;

    @Lob
    @Column(name = "SOURCE_JRXML")
    private byte[] sourceJrxml;

    /**
     * This is the owning side of the parent link. A file whose field is null is saved with no
     * ID_BUSINESS_INTELLIGENCE, even if it sits in the parent's list.
     */
    @ManyToOne
    @JoinColumn(name = "ID_BUSINESS_INTELLIGENCE")
    private BusinessIntelligence businessIntelligence;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getArquivoPrincipal() {
        return arquivoPrincipal;
    }

    public void setArquivoPrincipal(Short arquivoPrincipal) {
        this.arquivoPrincipal = arquivoPrincipal;
    }

    public String getChaveLayout() {
        return chaveLayout;
    }

    public void setChaveLayout(String chaveLayout) {
        this.chaveLayout = chaveLayout;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public byte[] getSourceJasper() {
        return sourceJasper;
    }

    public void setSourceJasper(byte[] sourceJasper) {
        this.sourceJasper = sourceJasper;
    }

    public byte[] getSourceJrxml() {
        return sourceJrxml;
    }

    public void setSourceJrxml(byte[] sourceJrxml) {
        this.sourceJrxml = sourceJrxml;
    }

    public BusinessIntelligence getBusinessIntelligence() {
        return businessIntelligence;
    }

    public void setBusinessIntelligence(BusinessIntelligence businessIntelligence) {
        this.businessIntelligence = businessIntelligence;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessIntelligenceFiles)) {
            return false;
        }
        return identificador != null && identificador.equals(((BusinessIntelligenceFiles) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Uses nome when set, otherwise the id.
        return nome != null ? String.valueOf(nome) : String.valueOf(identificador);
    }
}
