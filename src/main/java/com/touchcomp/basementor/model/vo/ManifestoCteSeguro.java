/*
 * Stores one MANIFESTO_CTE_SEGURO row holding the strings numeroApolice and numeroAverbacao, the
 * Short code respSeguro and a many-to-one link to the Pessoa in ID_SEGURADORA. All setters assign
 * their argument without checks, so nulls and out-of-range text reach the database as given.
 * Identity, equality and printing depend only on the generated key.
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
@Table(name = "MANIFESTO_CTE_SEGURO")
public class ManifestoCteSeguro implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MANIFESTO_CTE_SEGURO")
    @SequenceGenerator(name = "GEN_MANIFESTO_CTE_SEGURO", sequenceName = "GEN_MANIFESTO_CTE_SEGURO", allocationSize = 1)
    @Column(name = "ID_MANIFESTO_CTE_SEGURO")
    private Long identificador;

    /**
     * The length of 255 describes the column only. The setter does not trim or reject longer
     * strings, so overlong values are left for the database to refuse.
     */
    @Column(name = "NUMERO_APOLICE", length = 255)
    private String numeroApolice;

    @Column(name = "NUMERO_AVERBACAO", length = 255)
    private String numeroAverbacao;

    /**
     * respSeguro is a Short code. No value, including null, is checked here.
     */
    @Column(name = "RESP_SEGURO")
    private Short respSeguro;

    /**
     * There is no cascade on this link, so the Pessoa must already be persisted before this row is
     * flushed. Replacing it only changes the stored ID_SEGURADORA.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SEGURADORA")
    private Pessoa seguradora;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getNumeroApolice() {
        return numeroApolice;
    }

    public void setNumeroApolice(String numeroApolice) {
        this.numeroApolice = numeroApolice;
    }

    public String getNumeroAverbacao() {
        return numeroAverbacao;
    }

    public void setNumeroAverbacao(String numeroAverbacao) {
        this.numeroAverbacao = numeroAverbacao;
    }

    public Short getRespSeguro() {
        return respSeguro;
    }

    public void setRespSeguro(Short respSeguro) {
        this.respSeguro = respSeguro;
    }

    public Pessoa getSeguradora() {
        return seguradora;
    }

    public void setSeguradora(Pessoa seguradora) {
        this.seguradora = seguradora;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManifestoCteSeguro)) {
            return false;
        }
        // Compares only ids. Two policies with the same numeroApolice but different ids are
        // different, and unsaved instances with null ids equal only themselves.
        return identificador != null && identificador.equals(((ManifestoCteSeguro) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until the id exists, then switches to the id's hash, so the value
        // changes once the row is saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // The output is the id alone, never the policy strings.
        return String.valueOf(identificador);
    }
}
