/*
 * Maps table ESOC_RUBRICA_CONTRIBUICAO_SINDI with no column besides its key. The row identity is
 * all it stores, and equals, hashCode and toString all depend on that key.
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
@Table(name = "ESOC_RUBRICA_CONTRIBUICAO_SINDI")
public class EsocRubricaContribuicaoSindical implements Serializable {

    /**
     * The generator name is the longer GEN_ESOC_RUBRICA_CONTRIBUICAO_SINDI, the sequence read is
     * GEN_ESOC_RUBRICA_CONTRIBUICAO_S and the column is ID_ESOC_RUBRICA_CONTRIBUICAO_SI. These
     * exact strings must match the schema.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ESOC_RUBRICA_CONTRIBUICAO_SINDI")
    @SequenceGenerator(name = "GEN_ESOC_RUBRICA_CONTRIBUICAO_SINDI", sequenceName = "GEN_ESOC_RUBRICA_CONTRIBUICAO_S", allocationSize = 1)
    @Column(name = "ID_ESOC_RUBRICA_CONTRIBUICAO_SI")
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
        if (!(other instanceof EsocRubricaContribuicaoSindical)) {
            return false;
        }
        return identificador != null && identificador.equals(((EsocRubricaContribuicaoSindical) other).getIdentificador());
    }

    /**
     * Identity hash while the key is null, then the key's hash, so the value changes on first
     * persist.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
