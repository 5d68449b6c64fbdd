/*
 * Maps a bank account of a Pessoa in CONTA_BANCARIA_PESSOA. It holds the InstituicaoValores, the
 * branch and account number strings, and the Short ativo and preferencial columns. The person
 * reference is read-only on this side, and identity rests on the generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CONTA_BANCARIA_PESSOA")
public class ContaBancariaPessoa implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONTA_BANCARIA_PESSOA")
    @SequenceGenerator(name = "GEN_CONTA_BANCARIA_PESSOA", sequenceName = "GEN_CONTA_BANCARIA_PESSOA", allocationSize = 1)
    @Column(name = "ID_CONTA_BANCARIA_PESSOA")
    private Long identificador;

    /**
     * Does not cascade, so the InstituicaoValores must already be persisted. The column is
     * ID_INSTITUICAO_VALOR.
     */
    @ManyToOne
    @JoinColumn(name = "ID_INSTITUICAO_VALOR")
    private InstituicaoValores instituicaoValor;

    /** The person whose list (Pessoa.contasBancarias) writes this column; read here for queries. */
    @ManyToOne
    @JoinColumn(name = "ID_PESSOA", insertable = false, updatable = false)
    private Pessoa pessoa;

    @Column(name = "AGENCIA")
    private String agencia;

    @Column(name = "NUMERO_CONTA")
    private String numeroConta;

    /**
     * No default, so ativo stays null until set, unlike preferencial.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    /**
     * New instances start at 0 rather than null. A row loaded from the database takes whatever the
     * column holds, including null.
     */
    @Column(name = "PREFERENCIAL")
    private Short preferencial = 0;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public InstituicaoValores getInstituicaoValor() {
        return instituicaoValor;
    }

    public void setInstituicaoValor(InstituicaoValores instituicaoValor) {
        this.instituicaoValor = instituicaoValor;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    /**
     * Changes only the in-memory reference. With insertable and updatable false, JPA never writes
     * ID_PESSOA from this field, so moving an account to another person has to happen on the
     * Pessoa side.
     */
    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getNumeroConta() {
        return numeroConta;
    }

    public void setNumeroConta(String numeroConta) {
        this.numeroConta = numeroConta;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public Short getPreferencial() {
        return preferencial;
    }

    public void setPreferencial(Short preferencial) {
        this.preferencial = preferencial;
    }

    /**
     * Two accounts are equal only when both carry the same non-null identificador. Accounts with
     * the same agencia and numeroConta but different identifiers stay unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContaBancariaPessoa)) {
            return false;
        }
        return identificador != null && identificador.equals(((ContaBancariaPessoa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * When numeroConta is set, this joins branch and number: agencia "0123" and numeroConta
     * "4567-8" give "0123 - 4567-8". A null agencia shows as the text null. Without numeroConta,
     * it falls back to the identificador.
     */
    @Override
    public String toString() {
        return numeroConta != null ? agencia + " - " + numeroConta : String.valueOf(identificador);
    }
}
