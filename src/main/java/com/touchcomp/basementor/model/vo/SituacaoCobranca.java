/*
 * JPA entity for the SITUACAO_COBRANCA table. Each row holds a sequence-generated identifier, a
 * short-typed collection type and a description. Equality, hashing and toString all depend only on
 * identificador, so two rows with the same description but different ids are treated as different
 * objects.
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
@Table(name = "SITUACAO_COBRANCA")
public class SituacaoCobranca implements Serializable {

    /**
     * Because allocationSize is 1, each insert takes exactly one value from the
     * GEN_SITUACAO_COBRANCA sequence. The field stays null until the provider assigns it on
     * persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SITUACAO_COBRANCA")
    @SequenceGenerator(name = "GEN_SITUACAO_COBRANCA", sequenceName = "GEN_SITUACAO_COBRANCA", allocationSize = 1)
    @Column(name = "ID_SITUACAO_COBRANCA")
    private Long identificador;

    @Column(name = "TIPO_COBRANCA")
    private Short tipoCobranca;

    @Column(name = "DESCRICAO")
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getTipoCobranca() {
        return tipoCobranca;
    }

    public void setTipoCobranca(Short tipoCobranca) {
        this.tipoCobranca = tipoCobranca;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SituacaoCobranca)) {
            return false;
        }
        // Two separate instances are equal only when both have the same non-null id. Two unsaved
        // instances, both with null ids, are never equal.
        return identificador != null && identificador.equals(((SituacaoCobranca) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // While the id is null this returns the identity hash, so the hash changes once the id is
        // assigned. An instance put into a hash-based set before saving cannot be found there
        // afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints only the id, for example "12", or "null" before the entity is saved.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
