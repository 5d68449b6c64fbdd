/*
 * Maps PROP_CERTIFICADO_CONEXAO rows made of a generated key and a description of up to 255
 * characters. Equality and hashing use the key only, and toString shows the description when
 * present, falling back to the key.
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
@Table(name = "PROP_CERTIFICADO_CONEXAO")
public class PropCertificadoConexao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PROP_CERTIFICADO_CONEXAO")
    @SequenceGenerator(name = "GEN_PROP_CERTIFICADO_CONEXAO", sequenceName = "GEN_PROP_CERTIFICADO_CONEXAO", allocationSize = 1)
    @Column(name = "ID_PROP_CERTIFICADO_CONEXAO")
    private Long identificador;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * A null key on this instance makes the result false for every other object, even another
     * unsaved instance with the same description.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropCertificadoConexao)) {
            return false;
        }
        return identificador != null && identificador.equals(((PropCertificadoConexao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Returns descricao as is. A description of x prints x. A null description with key 2 prints
     * 2. When the key is also null, it prints the text null.
     */
    @Override
    public String toString() {
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
