/*
 * Maps a seal entry to JPA with only a generated key and a seal number. The manifest's list writes
 * ID_MANIFESTO_CTE_ELETRONICO into this table and deletes rows that are dropped from that list, so
 * a seal has no field of its own pointing to its manifest.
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
@Table(name = "MANIFESTO_CTE_LACRE")
public class ManifestoCteLacre implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MANIFESTO_CTE_LACRE")
    @SequenceGenerator(name = "GEN_MANIFESTO_CTE_LACRE", sequenceName = "GEN_MANIFESTO_CTE_LACRE", allocationSize = 1)
    @Column(name = "ID_MANIFESTO_CTE_LACRE")
    private Long identificador;

    /**
     * Being a Short, seal numbers range from -32768 to 32767, and narrowing a larger int wraps
     * around, so (short) 40000 becomes -25536.
     */
    @Column(name = "NUMERO_LACRE")
    private Short numeroLacre;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getNumeroLacre() {
        return numeroLacre;
    }

    public void setNumeroLacre(Short numeroLacre) {
        this.numeroLacre = numeroLacre;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManifestoCteLacre)) {
            return false;
        }
        // Equal only to the same instance or to another seal carrying the same non-null id.
        return identificador != null && identificador.equals(((ManifestoCteLacre) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses identity until an id exists, then the id's hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // It returns "null" before persisting.
        return String.valueOf(identificador);
    }
}
