/*
 * Stores a single Short code, tipoEventoDirf, in its own DE_PARA_TIPO_EVENTO_DIRF row, keyed by a
 * sequence-generated identificador.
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
@Table(name = "DE_PARA_TIPO_EVENTO_DIRF")
public class DeParaTipoEventoDirf implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_DE_PARA_TIPO_EVENTO_DIRF")
    @SequenceGenerator(name = "GEN_DE_PARA_TIPO_EVENTO_DIRF", sequenceName = "GEN_DE_PARA_TIPO_EVENTO_DIRF", allocationSize = 1)
    @Column(name = "ID_DE_PARA_TIPO_EVENTO_DIRF")
    private Long identificador;

    /**
     * A nullable boxed Short. This class assigns no meaning to its values, so callers must
     * interpret it against their own set of codes.
     */
    @Column(name = "TIPO_EVENTO_DIRF")
    private Short tipoEventoDirf;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getTipoEventoDirf() {
        return tipoEventoDirf;
    }

    public void setTipoEventoDirf(Short tipoEventoDirf) {
        this.tipoEventoDirf = tipoEventoDirf;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeParaTipoEventoDirf)) {
            return false;
        }
        // Compares by identifier only, so two rows with the same tipoEventoDirf but different
        // identifiers are not equal.
        return identificador != null && identificador.equals(((DeParaTipoEventoDirf) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The text form is the identifier alone, never the event code.
        return String.valueOf(identificador);
    }
}
