/*
 * Maps TELEFONE_PESSOA as a JPA entity: one phone number with a free-text note, attached to a
 * Complemento through an owning many-to-one key. Identity follows the sequence-generated
 * identificador, and toString shows the number itself when one is set.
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
@Table(name = "TELEFONE_PESSOA")
public class TelefonePessoa implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TELEFONE_PESSOA")
    @SequenceGenerator(name = "GEN_TELEFONE_PESSOA", sequenceName = "GEN_TELEFONE_PESSOA", allocationSize = 1)
    @Column(name = "ID_TELEFONE_PESSOA")
    private Long identificador;

    /**
     * Owning side: the ID_COMPLEMENTO foreign key is written from this field.
     */
    @ManyToOne
    @JoinColumn(name = "ID_COMPLEMENTO")
    private Complemento complemento;

    /**
     * Length 50 applies to the column definition only. The setter accepts any string without
     * checking it.
     */
    @Column(name = "TELEFONE", length = 50)
    private String telefone;

    @Column(name = "OBSERVACAO", length = 255)
    private String observacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Complemento getComplemento() {
        return complemento;
    }

    public void setComplemento(Complemento complemento) {
        this.complemento = complemento;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelefonePessoa)) {
            return false;
        }
        // Two entries with the same telefone text but different ids are not equal. Only the
        // non-null id counts.
        return identificador != null && identificador.equals(((TelefonePessoa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Falls back to the id when telefone is null. A null number with id 12 prints "12", and
        // with both null it prints "null".
        return telefone != null ? telefone : String.valueOf(identificador);
    }
}
