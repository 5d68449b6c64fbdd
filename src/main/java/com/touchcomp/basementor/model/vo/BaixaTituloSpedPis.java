/*
 * Maps a row of BAIXA_TITULO_SPED_PIS that holds only a sequence-generated key. With
 * allocationSize 1, each insert takes the next value from GEN_BAIXA_TITULO_SPED_PIS, and equals,
 * hashCode and toString read only that key.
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
@Table(name = "BAIXA_TITULO_SPED_PIS")
public class BaixaTituloSpedPis implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BAIXA_TITULO_SPED_PIS")
    @SequenceGenerator(name = "GEN_BAIXA_TITULO_SPED_PIS", sequenceName = "GEN_BAIXA_TITULO_SPED_PIS", allocationSize = 1)
    @Column(name = "ID_BAIXA_TITULO_SPED_PIS")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaixaTituloSpedPis)) {
            return false;
        }
        return identificador != null && identificador.equals(((BaixaTituloSpedPis) other).getIdentificador());
    }

    /**
     * Before a key is assigned, the identity hash is used, so the hash changes once the key is
     * set. An unsaved instance put into a HashSet must be removed and re-added after saving to be
     * found again.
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
