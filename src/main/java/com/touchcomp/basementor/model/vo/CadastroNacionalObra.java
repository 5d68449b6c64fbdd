/*
 * Maps CADASTRO_NACIONAL_OBRA as a sequence-keyed row with a single ativo flag.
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
@Table(name = "CADASTRO_NACIONAL_OBRA")
public class CadastroNacionalObra implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CADASTRO_NACIONAL_OBRA")
    @SequenceGenerator(name = "GEN_CADASTRO_NACIONAL_OBRA", sequenceName = "GEN_CADASTRO_NACIONAL_OBRA", allocationSize = 1)
    @Column(name = "ID_CADASTRO_NACIONAL_OBRA")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * This field is declared after the accessors, but field order has no effect on the mapping. As
     * a boxed Short, null is a valid state distinct from 0 or any other number.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CadastroNacionalObra)) {
            return false;
        }
        // An unsaved instance compares equal only to itself, whatever its ativo value.
        return identificador != null && identificador.equals(((CadastroNacionalObra) other).getIdentificador());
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
