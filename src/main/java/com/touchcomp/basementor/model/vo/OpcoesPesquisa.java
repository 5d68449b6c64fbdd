/*
 * Entity for table OPCOES_PESQUISA that carries only its sequence-generated key, with equality,
 * hash code and text form all derived from that key.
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
@Table(name = "OPCOES_PESQUISA")
public class OpcoesPesquisa implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_PESQUISA")
    @SequenceGenerator(name = "GEN_OPCOES_PESQUISA", sequenceName = "GEN_OPCOES_PESQUISA", allocationSize = 1)
    @Column(name = "ID_OPCOES_PESQUISA")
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
        if (!(other instanceof OpcoesPesquisa)) {
            return false;
        }
        return identificador != null && identificador.equals(((OpcoesPesquisa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before save the identity hash is used, so the hash value changes when the key arrives.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // String.valueOf on a null Long yields the text "null" for an unsaved instance.
        return String.valueOf(identificador);
    }
}
