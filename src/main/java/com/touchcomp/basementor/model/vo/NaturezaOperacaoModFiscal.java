/*
 * Persists a row of NATUREZA_OPERACAO_MOD_FISCAL that links one NaturezaOperacao to one
 * ModeloFiscal. Each link is a many-to-one reference whose foreign key column lives in this table.
 * The sequence-generated key is the only thing equals, hashCode and toString read, so two rows
 * pointing at the same pair are still distinct objects to the rest of the code.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "NATUREZA_OPERACAO_MOD_FISCAL")
public class NaturezaOperacaoModFiscal implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NATUREZA_OPERACAO_MOD_FISCAL")
    @SequenceGenerator(name = "GEN_NATUREZA_OPERACAO_MOD_FISCAL", sequenceName = "GEN_NATUREZA_OPERACAO_MOD_FISCA", allocationSize = 1)
    @Column(name = "ID_NATUREZA_OPERACAO_MOD_FISCAL")
    private Long identificador;

    /**
     * Neither link cascades, so the referenced NaturezaOperacao and ModeloFiscal must already be
     * persistent when this row is saved; either may be null in memory, as nothing here checks
     * them.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO")
    private NaturezaOperacao naturezaOperacao;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_FISCAL")
    private ModeloFiscal modeloFiscal;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public NaturezaOperacao getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(NaturezaOperacao naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public ModeloFiscal getModeloFiscal() {
        return modeloFiscal;
    }

    public void setModeloFiscal(ModeloFiscal modeloFiscal) {
        this.modeloFiscal = modeloFiscal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NaturezaOperacaoModFiscal)) {
            return false;
        }
        // Two instances are equal only when both carry the same non-null key: keys 7 and 7 give
        // true, and keys null and null give false unless both sides are the same reference.
        return identificador != null && identificador.equals(((NaturezaOperacaoModFiscal) other).getIdentificador());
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
