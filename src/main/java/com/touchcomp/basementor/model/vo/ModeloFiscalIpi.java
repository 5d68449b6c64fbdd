/*
 * Maps MODELO_FISCAL_IPI to an entity that only links an IncidenciaIpi row and a
 * ClasseEnquadramentoIPI row under a sequence-assigned identificador. Accessors are plain reads
 * and writes, and equality, hashing and text form all follow that id.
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
@Table(name = "MODELO_FISCAL_IPI")
public class ModeloFiscalIpi implements Serializable {

    /**
     * Null until insert. allocationSize = 1 takes one value per new row from
     * GEN_MODELO_FISCAL_IPI.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MODELO_FISCAL_IPI")
    @SequenceGenerator(name = "GEN_MODELO_FISCAL_IPI", sequenceName = "GEN_MODELO_FISCAL_IPI", allocationSize = 1)
    @Column(name = "ID_MODELO_FISCAL_IPI")
    private Long identificador;

    /**
     * Both links are eager many-to-one by JPA default and nullable; a null field leaves its join
     * column null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_IPI")
    private IncidenciaIpi incidenciaIpi;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSE_ENQUADRAMENTO_IPI")
    private ClasseEnquadramentoIPI classeEnquadramentoIpi;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public IncidenciaIpi getIncidenciaIpi() {
        return incidenciaIpi;
    }

    public void setIncidenciaIpi(IncidenciaIpi incidenciaIpi) {
        this.incidenciaIpi = incidenciaIpi;
    }

    public ClasseEnquadramentoIPI getClasseEnquadramentoIpi() {
        return classeEnquadramentoIpi;
    }

    public void setClasseEnquadramentoIpi(ClasseEnquadramentoIPI classeEnquadramentoIpi) {
        this.classeEnquadramentoIpi = classeEnquadramentoIpi;
    }

    /**
     * Equal only on matching non-null ids, so two unsaved instances differ unless they are the
     * same object.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeloFiscalIpi)) {
            return false;
        }
        return identificador != null && identificador.equals(((ModeloFiscalIpi) other).getIdentificador());
    }

    /**
     * The hash switches from the identity hash to the id's hash once an id is assigned, so unsaved
     * instances held in hash collections must be re-added after saving.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
