/*
 * Maps NF_CE_CONTROLE_CAIXA rows holding one text column, REALIZADO, with a sequence-generated
 * key. There is no logic beyond key-based equality and a text form that shows only the key.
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
@Table(name = "NF_CE_CONTROLE_CAIXA")
public class NFCeControleCaixa implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NF_CE_CONTROLE_CAIXA")
    @SequenceGenerator(name = "GEN_NF_CE_CONTROLE_CAIXA", sequenceName = "GEN_NF_CE_CONTROLE_CAIXA", allocationSize = 1)
    @Column(name = "ID_NF_CE_CONTROLE_CAIXA")
    private Long identificador;

    /**
     * Typed as a String of up to 255 characters; no set of allowed values is defined or checked
     * here.
     */
    @Column(name = "REALIZADO", length = 255)
    private String realizado;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getRealizado() {
        return realizado;
    }

    public void setRealizado(String realizado) {
        this.realizado = realizado;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NFCeControleCaixa)) {
            return false;
        }
        // A null key on this side means false, so two unsaved rows are never equal, even with the
        // same realizado.
        return identificador != null && identificador.equals(((NFCeControleCaixa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints "null" until the key is assigned.
        return String.valueOf(identificador);
    }
}
