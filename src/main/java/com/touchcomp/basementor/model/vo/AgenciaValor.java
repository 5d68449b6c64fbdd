/*
 * Maps a row of AGENCIA_VALOR to a JPA entity that links one Pessoa and one InstituicaoValores
 * through two foreign-key columns. Its key comes from a database sequence. Once that key is set,
 * equals and hashCode depend on it, and toString prefers the linked Pessoa's text.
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
@Table(name = "AGENCIA_VALOR")
public class AgenciaValor implements Serializable {

    /**
     * The key is drawn from sequence GEN_AGENCIA_VALOR. Because allocationSize = 1, each insert
     * fetches exactly one sequence value and no block of keys is reserved in advance.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_AGENCIA_VALOR")
    @SequenceGenerator(name = "GEN_AGENCIA_VALOR", sequenceName = "GEN_AGENCIA_VALOR", allocationSize = 1)
    @Column(name = "ID_AGENCIA_VALOR")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    @ManyToOne
    @JoinColumn(name = "ID_INSTITUICAO_VALOR")
    private InstituicaoValores instituicaoValor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public InstituicaoValores getInstituicaoValor() {
        return instituicaoValor;
    }

    public void setInstituicaoValor(InstituicaoValores instituicaoValor) {
        this.instituicaoValor = instituicaoValor;
    }

    /**
     * An instance is equal only to itself, or to another AgenciaValor (instanceof also admits
     * subclasses) that carries the same non-null key. Two unsaved instances, both with null keys,
     * are never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgenciaValor)) {
            return false;
        }
        return identificador != null && identificador.equals(((AgenciaValor) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // While the key is null, the identity hash is used, so the hash changes once the key is
        // assigned. Add instances to hashed collections only after they have a key.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // For example, with pessoa null and key 7 this returns "7"; if both are null it returns
        // "null".
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }
}
