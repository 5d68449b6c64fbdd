/*
 * Maps PARAM_OUTRAS_CARACTERISTICAS as a parent row that owns a list of Caracteristicas. The
 * Caracteristicas table holds the ID_PARAM_OUTRAS_CARACTERISTICAS foreign key, and all persistence
 * operations cascade from the parent. The list is replaced through ColecaoPersistente.repor.
 * Identity, hashing and the text form use only the identifier.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PARAM_OUTRAS_CARACTERISTICAS")
public class ParamOutrasCaracteristicas implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PARAM_OUTRAS_CARACTERISTICAS")
    @SequenceGenerator(name = "GEN_PARAM_OUTRAS_CARACTERISTICAS", sequenceName = "GEN_PARAM_OUTRAS_CARACTERISTICA", allocationSize = 1)
    @Column(name = "ID_PARAM_OUTRAS_CARACTERISTICAS")
    private Long identificador;

    /**
     * Unidirectional mapping: the Caracteristicas rows get their parent key from this join column.
     * A Caracteristicas removed from the list is deleted on flush because of orphanRemoval.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_PARAM_OUTRAS_CARACTERISTICAS")
    private List<Caracteristicas> caracteristicas = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<Caracteristicas> getCaracteristicas() {
        return caracteristicas;
    }

    /**
     * The field is set to the result of ColecaoPersistente.repor applied to the current and
     * incoming lists, not to the incoming list directly.
     */
    public void setCaracteristicas(List<Caracteristicas> caracteristicas) {
        this.caracteristicas = ColecaoPersistente.repor(this.caracteristicas, caracteristicas);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParamOutrasCaracteristicas)) {
            return false;
        }
        // The children are not compared. Two parents with identical Caracteristicas are unequal
        // unless their identifiers match.
        return identificador != null && identificador.equals(((ParamOutrasCaracteristicas) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Only the identifier is printed, so toString does not touch the child collection.
        return String.valueOf(identificador);
    }
}
