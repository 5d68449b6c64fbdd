/*
 * Maps PARAM_RECEITA_PIS_COFINS_CST rows, each pointing at an IncidenciaPisCofins. The rows are
 * owned by ParamReceitaPisCofins through its cst list, which also supplies the parent key column.
 * ParamReceitaPisCofinsNatReceita refers back to these rows by ID_PARAM_RECEITA_PIS_COFINS_CST.
 * Identity is the sequence-generated identifier.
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
@Table(name = "PARAM_RECEITA_PIS_COFINS_CST")
public class ParamReceitaPisCofinsCST implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PARAM_RECEITA_PIS_COFINS_CST")
    @SequenceGenerator(name = "GEN_PARAM_RECEITA_PIS_COFINS_CST", sequenceName = "GEN_PARAM_RECEITA_PIS_COFINS_CS", allocationSize = 1)
    @Column(name = "ID_PARAM_RECEITA_PIS_COFINS_CST")
    private Long identificador;

    /**
     * Nullable link via ID_INCIDENCIA_PIS_COFINS. This is the only data the row carries besides
     * its identifier and the parent key.
     */
    @ManyToOne
    @JoinColumn(name = "ID_INCIDENCIA_PIS_COFINS")
    private IncidenciaPisCofins incidenciaPisCofins;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public IncidenciaPisCofins getIncidenciaPisCofins() {
        return incidenciaPisCofins;
    }

    public void setIncidenciaPisCofins(IncidenciaPisCofins incidenciaPisCofins) {
        this.incidenciaPisCofins = incidenciaPisCofins;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParamReceitaPisCofinsCST)) {
            return false;
        }
        // An unsaved CST equals only itself, which matters when the parent's list is checked with
        // contains or remove before the first flush.
        return identificador != null && identificador.equals(((ParamReceitaPisCofinsCST) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Because the hash switches to the identifier's hash after saving, a CST placed in a
        // hash-based collection beforehand is filed under the old hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the identifier, or "null" before the row is stored.
        return String.valueOf(identificador);
    }
}
