/*
 * Maps INDICADOR_OPERACAO_SERVICO, which holds only a sequence-generated identifier used for
 * equality, hashing and printing.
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
@Table(name = "INDICADOR_OPERACAO_SERVICO")
public class IndicadorOperacaoServico implements Serializable {

    /**
     * Keys are drawn one at a time from GEN_INDICADOR_OPERACAO_SERVICO.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_INDICADOR_OPERACAO_SERVICO")
    @SequenceGenerator(name = "GEN_INDICADOR_OPERACAO_SERVICO", sequenceName = "GEN_INDICADOR_OPERACAO_SERVICO", allocationSize = 1)
    @Column(name = "ID_INDICADOR_OPERACAO_SERVICO")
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
        if (!(other instanceof IndicadorOperacaoServico)) {
            return false;
        }
        // Unsaved instances match only themselves, since a null key returns false.
        return identificador != null && identificador.equals(((IndicadorOperacaoServico) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash switches from identity to key-based when the identifier is first set.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // This prints the key, or "null" before the row is saved.
        return String.valueOf(identificador);
    }
}
