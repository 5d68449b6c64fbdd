/*
 * Maps SEARCH_CLASS_USER_PREF with only a sequence-generated key drawn from
 * GEN_SEARCH_CLASS_USER_PREF. No link to SearchClass is mapped, so any relation between the two is
 * not expressed by this class.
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
@Table(name = "SEARCH_CLASS_USER_PREF")
public class SearchClassUserPref implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SEARCH_CLASS_USER_PREF")
    @SequenceGenerator(name = "GEN_SEARCH_CLASS_USER_PREF", sequenceName = "GEN_SEARCH_CLASS_USER_PREF", allocationSize = 1)
    @Column(name = "ID_SEARCH_CLASS_USER_PREF")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * An instance is equal to itself at once. Otherwise both must be SearchClassUserPref
     * instances, and this one's identifier must be non-null and equal to the other's, so a saved
     * instance and an unsaved one are never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchClassUserPref)) {
            return false;
        }
        return identificador != null && identificador.equals(((SearchClassUserPref) other).getIdentificador());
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
