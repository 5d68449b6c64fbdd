/*
 * Maps a row of BUSINESS_INTELLIGENCE_OBJETOS that holds exactly one ClasseModeloBI through the
 * ID_CLASSE_MODELO_BI foreign key. The lifecycle of that object is bound to this row: persisting,
 * merging, refreshing or removing this row is cascaded to it.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.CascadeType;
import javax.persistence.OneToOne;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BUSINESS_INTELLIGENCE_OBJETOS")
public class BusinessIntelligenceObjetos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BUSINESS_INTELLIGENCE_OBJETOS")
    @SequenceGenerator(name = "GEN_BUSINESS_INTELLIGENCE_OBJETOS", sequenceName = "GEN_BUSINESS_INTELLIGENCE_OBJET", allocationSize = 1)
    @Column(name = "ID_BUSINESS_INTELLIGENCE_OBJETO")
    private Long identificador;

    /**
     * With cascade ALL and orphanRemoval, replacing the ClasseModeloBI or setting it to null
     * deletes the previously referenced row at flush. For that reason, one ClasseModeloBI instance
     * should not be attached to two owners.
     */
    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_CLASSE_MODELO_BI")
    private ClasseModeloBI classeModeloBI;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ClasseModeloBI getClasseModeloBI() {
        return classeModeloBI;
    }

    public void setClasseModeloBI(ClasseModeloBI classeModeloBI) {
        this.classeModeloBI = classeModeloBI;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessIntelligenceObjetos)) {
            return false;
        }
        // Only the identifier is compared. A loaded row and a detached copy of it are therefore
        // equal whenever both carry the same identifier.
        return identificador != null && identificador.equals(((BusinessIntelligenceObjetos) other).getIdentificador());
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
