/*
 * Maps a row of BAIXA_TITULO_SPED_COFINS that holds only its key. The key is drawn one value at a
 * time from sequence GEN_BAIXA_TITULO_SPED_COFINS, and equality, hashing and text all derive from
 * that key.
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
@Table(name = "BAIXA_TITULO_SPED_COFINS")
public class BaixaTituloSpedCofins implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BAIXA_TITULO_SPED_COFINS")
    @SequenceGenerator(name = "GEN_BAIXA_TITULO_SPED_COFINS", sequenceName = "GEN_BAIXA_TITULO_SPED_COFINS", allocationSize = 1)
    @Column(name = "ID_BAIXA_TITULO_SPED_COFINS")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Two instances match only when both hold the same non-null key, so two unsaved objects are
     * never equal unless they are the same object. Because the check uses instanceof, a subclass
     * instance with key 5 matches a plain instance with key 5.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaixaTituloSpedCofins)) {
            return false;
        }
        return identificador != null && identificador.equals(((BaixaTituloSpedCofins) other).getIdentificador());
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
