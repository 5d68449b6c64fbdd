/*
 * Maps SETOR_USUARIO, a sequence-keyed row carrying a DESCRICAO of up to 255 characters. The
 * description is used only for display: toString returns it when present, while equals and
 * hashCode look at the identifier alone.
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
@Table(name = "SETOR_USUARIO")
public class SetorUsuario implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SETOR_USUARIO")
    @SequenceGenerator(name = "GEN_SETOR_USUARIO", sequenceName = "GEN_SETOR_USUARIO", allocationSize = 1)
    @Column(name = "ID_SETOR_USUARIO")
    private Long identificador;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetorUsuario)) {
            return false;
        }
        // Two rows with the same descricao but different identifiers are not equal.
        return identificador != null && identificador.equals(((SetorUsuario) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // A descricao of "Financeiro" yields that text. A null descricao with identifier 9 yields
        // "9", and both null yield "null". The String.valueOf around descricao returns the same
        // string.
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
