/*
 * Entity for REL_PESSOA_CONTATO_TREINAMENTO: a sequence-keyed row that points to one Pessoa
 * through ID_REL_PESSOA and is compared and printed by its own key.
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
@Table(name = "REL_PESSOA_CONTATO_TREINAMENTO")
public class RelPessoaContatoTreinamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_REL_PESSOA_CONTATO_TREINAMENTO")
    @SequenceGenerator(name = "GEN_REL_PESSOA_CONTATO_TREINAMENTO", sequenceName = "GEN_REL_PESSOA_CONTATO_TREINAME", allocationSize = 1)
    @Column(name = "ID_REL_PESSOA_CONTATO_TREINAMEN")
    private Long identificador;

    /**
     * ManyToOne defaults to eager fetching and an optional link, so the Pessoa loads with this row
     * and ID_REL_PESSOA may be null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_REL_PESSOA")
    private Pessoa relPessoa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Pessoa getRelPessoa() {
        return relPessoa;
    }

    public void setRelPessoa(Pessoa relPessoa) {
        this.relPessoa = relPessoa;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelPessoaContatoTreinamento)) {
            return false;
        }
        // Equality ignores relPessoa; two rows pointing at the same Pessoa still differ unless
        // their ids match.
        return identificador != null && identificador.equals(((RelPessoaContatoTreinamento) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the key, so it never touches the Pessoa association.
        return String.valueOf(identificador);
    }
}
