/*
 * Entity for REGRA_EXCECAO_CBS_IBS that holds just a sequence-generated key, with equals, hashCode
 * and toString resting on it.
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
@Table(name = "REGRA_EXCECAO_CBS_IBS")
public class RegraExcecaoCbsIbs implements Serializable {

    /**
     * The key stays null until the provider assigns it from GEN_REGRA_EXCECAO_CBS_IBS when the
     * entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_REGRA_EXCECAO_CBS_IBS")
    @SequenceGenerator(name = "GEN_REGRA_EXCECAO_CBS_IBS", sequenceName = "GEN_REGRA_EXCECAO_CBS_IBS", allocationSize = 1)
    @Column(name = "ID_REGRA_EXCECAO_CBS_IBS")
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
        // instanceof also admits subclass instances, so a subclass object with the same id
        // compares equal; a null argument fails this test and returns false.
        if (!(other instanceof RegraExcecaoCbsIbs)) {
            return false;
        }
        return identificador != null && identificador.equals(((RegraExcecaoCbsIbs) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash used while unsaved keeps distinct new objects apart in hash sets.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
