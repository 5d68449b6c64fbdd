/*
 * Maps table ESOC_RUBRICA_PREVIDENCIA to an entity with a sequence-generated key and a code of up
 * to 255 characters; equality and hashing follow the key, and the printed form prefers the code.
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
@Table(name = "ESOC_RUBRICA_PREVIDENCIA")
public class EsocRubricaPrevidencia implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ESOC_RUBRICA_PREVIDENCIA")
    @SequenceGenerator(name = "GEN_ESOC_RUBRICA_PREVIDENCIA", sequenceName = "GEN_ESOC_RUBRICA_PREVIDENCIA", allocationSize = 1)
    @Column(name = "ID_ESOC_RUBRICA_PREVIDENCIA")
    private Long identificador;

    @Column(name = "CODIGO", length = 255)
    private String codigo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EsocRubricaPrevidencia)) {
            return false;
        }
        return identificador != null && identificador.equals(((EsocRubricaPrevidencia) other).getIdentificador());
    }

    /**
     * Uses the key's hash once the key is set and the object's identity hash before that, so the
     * hash of a new instance changes when an insert assigns its key, and a hash-based collection
     * that stored it under the old hash will not find it under the new one.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * An empty code still prints as empty text; only a null code switches to the key.
     */
    @Override
    public String toString() {
        return codigo != null ? String.valueOf(codigo) : String.valueOf(identificador);
    }
}
