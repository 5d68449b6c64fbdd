/*
 * Maps a row of BUSINESS_INTELLIGENCE_GRUPO, a link between one BusinessIntelligenceInf and one
 * Grupo, held in the Inf record's grupos list. It mirrors BusinessIntelligenceEmpresa, with Grupo
 * in place of Empresa.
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
@Table(name = "BUSINESS_INTELLIGENCE_GRUPO")
public class BusinessIntelligenceGrupo implements Serializable {

    /**
     * allocationSize 1 takes one value of GEN_BUSINESS_INTELLIGENCE_GRUPO per insert. The id stays
     * null until persist, and equals and hashCode depend on that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BUSINESS_INTELLIGENCE_GRUPO")
    @SequenceGenerator(name = "GEN_BUSINESS_INTELLIGENCE_GRUPO", sequenceName = "GEN_BUSINESS_INTELLIGENCE_GRUPO", allocationSize = 1)
    @Column(name = "ID_BUSINESS_INTELLIGENCE_GRUPO")
    private Long identificador;

    /**
     * No cascade is set, so the Grupo is only referenced and must be saved on its own. It loads
     * eagerly under the JPA many-to-one default.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRUPO")
    private Grupo grupo;

    /**
     * This field, not membership in BusinessIntelligenceInf.getGrupos(), writes
     * ID_BUSINESS_INTELLIGENCE_INF.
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

    public Grupo getGrupo() {
        return grupo;
    }

    public void setGrupo(Grupo grupo) {
        this.grupo = grupo;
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
        if (!(other instanceof BusinessIntelligenceGrupo)) {
            return false;
        }
        return identificador != null && identificador.equals(((BusinessIntelligenceGrupo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the Grupo when one is linked, otherwise the id, so the text depends on Grupo's
        // own toString.
        return grupo != null ? String.valueOf(grupo) : String.valueOf(identificador);
    }
}
