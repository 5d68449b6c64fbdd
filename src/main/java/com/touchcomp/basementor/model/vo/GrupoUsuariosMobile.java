/*
 * Maps GRUPO_USUARIOS_MOBILE, which holds nothing but a sequence-generated identifier, and that
 * identifier alone drives equality, hashing and the string form.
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
@Table(name = "GRUPO_USUARIOS_MOBILE")
public class GrupoUsuariosMobile implements Serializable {

    /**
     * Each insert draws one value from GEN_GRUPO_USUARIOS_MOBILE, because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_USUARIOS_MOBILE")
    @SequenceGenerator(name = "GEN_GRUPO_USUARIOS_MOBILE", sequenceName = "GEN_GRUPO_USUARIOS_MOBILE", allocationSize = 1)
    @Column(name = "ID_GRUPO_USUARIOS_MOBILE")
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
        if (!(other instanceof GrupoUsuariosMobile)) {
            return false;
        }
        // Two unsaved instances are never equal unless they are the same object.
        return identificador != null && identificador.equals(((GrupoUsuariosMobile) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes once the identifier is assigned, so an unsaved instance placed in a
        // hash set is filed under its identity hash.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
