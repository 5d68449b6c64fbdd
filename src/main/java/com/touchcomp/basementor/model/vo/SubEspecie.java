/*
 * JPA entity for the SUB_ESPECIE table, holding a generated identifier, a description, a name and
 * a reference to its parent Especie. The fields are declared next to their accessors rather than
 * at the top. Because @Id sits on a field, JPA still reads all of them by field access. Equality
 * uses the id, and toString shows the description.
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
@Table(name = "SUB_ESPECIE")
public class SubEspecie implements Serializable {

    /**
     * Each insert takes one value from GEN_SUB_ESPECIE. The id is null until persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SUB_ESPECIE")
    @SequenceGenerator(name = "GEN_SUB_ESPECIE", sequenceName = "GEN_SUB_ESPECIE", allocationSize = 1)
    @Column(name = "ID_SUB_ESPECIE")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * The description is the label used by toString. The name is a separate column and is never
     * shown there.
     */
    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * No length is declared for NOME, so the provider's default length applies when DDL is
     * generated.
     */
    @Column(name = "NOME")
    private String nome;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * The parent Especie is joined through ID_ESPECIE with no cascade, so it must already be
     * persisted.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ESPECIE")
    private Especie especie;

    public Especie getEspecie() {
        return especie;
    }

    public void setEspecie(Especie especie) {
        this.especie = especie;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubEspecie)) {
            return false;
        }
        // Subspecies sharing a name or description are still unequal if their ids differ or are
        // null.
        return identificador != null && identificador.equals(((SubEspecie) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // A description of "Anã" prints that text. A null description with id 6 prints "6", even
        // when a name is set.
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
