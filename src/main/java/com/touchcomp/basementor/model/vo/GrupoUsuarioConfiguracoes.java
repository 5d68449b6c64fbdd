/*
 * Maps GRUPO_USUARIO_CONFIGURACOES, which holds a single short tipoTitulo value under a
 * sequence-generated key. Equality, hashing and toString all use only that key.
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
@Table(name = "GRUPO_USUARIO_CONFIGURACOES")
public class GrupoUsuarioConfiguracoes implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_USUARIO_CONFIGURACOES")
    @SequenceGenerator(name = "GEN_GRUPO_USUARIO_CONFIGURACOES", sequenceName = "GEN_GRUPO_USUARIO_CONFIGURACOES", allocationSize = 1)
    @Column(name = "ID_GRUPO_USUARIO_CONFIGURACOES")
    private Long identificador;

    /**
     * This is a boxed Short with no default, so it stays null, and is stored as NULL, until set.
     */
    @Column(name = "TIPO_TITULO")
    private Short tipoTitulo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getTipoTitulo() {
        return tipoTitulo;
    }

    public void setTipoTitulo(Short tipoTitulo) {
        this.tipoTitulo = tipoTitulo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GrupoUsuarioConfiguracoes)) {
            return false;
        }
        // A null identifier makes the comparison false, so unsaved instances equal only
        // themselves.
        return identificador != null && identificador.equals(((GrupoUsuarioConfiguracoes) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash moves from identity to key-based when the identifier is first assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // String.valueOf yields "null" for an unsaved instance instead of throwing.
        return String.valueOf(identificador);
    }
}
