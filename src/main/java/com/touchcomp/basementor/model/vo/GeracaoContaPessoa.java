/*
 * Maps a GERACAO_CONTA_PESSOA row holding one PlanoConta reference, with equality, hashing and
 * text all based on the generated key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "GERACAO_CONTA_PESSOA")
public class GeracaoContaPessoa implements Serializable {

    /**
     * One sequence value per insert (allocationSize 1); the key is null before the record is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GERACAO_CONTA_PESSOA")
    @SequenceGenerator(name = "GEN_GERACAO_CONTA_PESSOA", sequenceName = "GEN_GERACAO_CONTA_PESSOA", allocationSize = 1)
    @Column(name = "ID_GERACAO_CONTA_PESSOA")
    private Long identificador;

    /**
     * Plain foreign key ID_PLANO_CONTA_ANTEC_ATIVO with no cascade: the PlanoConta is never saved
     * through this record, and null leaves the column empty.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PLANO_CONTA_ANTEC_ATIVO")
    private PlanoConta planoContaAntecAtivo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public PlanoConta getPlanoContaAntecAtivo() {
        return planoContaAntecAtivo;
    }

    public void setPlanoContaAntecAtivo(PlanoConta planoContaAntecAtivo) {
        this.planoContaAntecAtivo = planoContaAntecAtivo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeracaoContaPessoa)) {
            return false;
        }
        // Instances without a key are equal only to themselves.
        return identificador != null && identificador.equals(((GeracaoContaPessoa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash before saving, key hash after, so the value changes across the save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // An unsaved instance prints "null".
        return String.valueOf(identificador);
    }
}
