/*
 * Stores only a sequence-generated key in FINALIDADE_EM_N_FE_TIPO, with equality, hashing and text
 * output all derived from that key.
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
@Table(name = "FINALIDADE_EM_N_FE_TIPO")
public class FinalidadeEmNFeTipo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FINALIDADE_EM_N_FE_TIPO")
    @SequenceGenerator(name = "GEN_FINALIDADE_EM_N_FE_TIPO", sequenceName = "GEN_FINALIDADE_EM_N_FE_TIPO", allocationSize = 1)
    @Column(name = "ID_FINALIDADE_EM_N_FE_TIPO")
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
        if (!(other instanceof FinalidadeEmNFeTipo)) {
            return false;
        }
        // With a null key an object equals only itself. Once saved, any two objects with the same
        // key are equal.
        return identificador != null && identificador.equals(((FinalidadeEmNFeTipo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash moves from the identity hash to the key's hash when the key is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The result is the key as text, or "null" before saving.
        return String.valueOf(identificador);
    }
}
