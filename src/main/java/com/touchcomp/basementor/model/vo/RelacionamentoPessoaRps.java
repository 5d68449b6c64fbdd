/*
 * Entity for RELACIONAMENTO_PESSOA_RPS linking a RelacionamentoPessoa to an Rps and storing a
 * chaveNFSe text; the sequence key alone decides equality.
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
@Table(name = "RELACIONAMENTO_PESSOA_RPS")
public class RelacionamentoPessoaRps implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_RELACIONAMENTO_PESSOA_RPS")
    @SequenceGenerator(name = "GEN_RELACIONAMENTO_PESSOA_RPS", sequenceName = "GEN_RELACIONAMENTO_PESSOA_RPS", allocationSize = 1)
    @Column(name = "ID_RELACIONAMENTO_PESSOA_RPS")
    private Long identificador;

    /**
     * Optional eager link to the relationship record.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RELACIONAMENTO_PESSOA")
    private RelacionamentoPessoa relacionamentoPessoa;

    /**
     * Foreign key ID_RPS to Rps; optional and eagerly loaded by default.
     */
    @ManyToOne
    @JoinColumn(name = "ID_RPS")
    private Rps rps;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public RelacionamentoPessoa getRelacionamentoPessoa() {
        return relacionamentoPessoa;
    }

    public void setRelacionamentoPessoa(RelacionamentoPessoa relacionamentoPessoa) {
        this.relacionamentoPessoa = relacionamentoPessoa;
    }

    public Rps getRps() {
        return rps;
    }

    public void setRps(Rps rps) {
        this.rps = rps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelacionamentoPessoaRps)) {
            return false;
        }
        // Neither the Rps link nor chaveNFSe is compared; rows with the same key text but
        // different ids are unequal.
        return identificador != null && identificador.equals(((RelacionamentoPessoaRps) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the id, not chaveNFSe.
        return String.valueOf(identificador);
    }

    @Column(name = "CHAVE_NFSE", length = 60)
    private String chaveNFSe;

    public String getChaveNFSe() {
        return chaveNFSe;
    }

    public void setChaveNFSe(String chaveNFSe) {
        this.chaveNFSe = chaveNFSe;
    }
}
