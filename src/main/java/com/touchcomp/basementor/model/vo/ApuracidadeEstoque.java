/*
 * Maps APURACIDADE_ESTOQUE to an entity that holds only its sequence-generated key, which alone
 * drives equals, hashCode and toString.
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
@Table(name = "APURACIDADE_ESTOQUE")
public class ApuracidadeEstoque implements Serializable {

    /**
     * Because allocationSize = 1, one value is drawn from GEN_APURACIDADE_ESTOQUE per insert. The
     * key is null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_APURACIDADE_ESTOQUE")
    @SequenceGenerator(name = "GEN_APURACIDADE_ESTOQUE", sequenceName = "GEN_APURACIDADE_ESTOQUE", allocationSize = 1)
    @Column(name = "ID_APURACIDADE_ESTOQUE")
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
        if (!(other instanceof ApuracidadeEstoque)) {
            return false;
        }
        // With a null key only the reference check above can return true, so an unsaved instance
        // equals only itself.
        return identificador != null && identificador.equals(((ApuracidadeEstoque) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until a key exists and the key's hash afterwards, so the value
        // shifts at persist.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
