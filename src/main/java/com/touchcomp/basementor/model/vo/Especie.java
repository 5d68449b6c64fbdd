/*
 * Maps table ESPECIE to an entity with a sequence-generated key, a description and a name; it is
 * compared by key and printed by its description.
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
@Table(name = "ESPECIE")
public class Especie implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ESPECIE")
    @SequenceGenerator(name = "GEN_ESPECIE", sequenceName = "GEN_ESPECIE", allocationSize = 1)
    @Column(name = "ID_ESPECIE")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * No length is given, so a generated schema uses the JPA default length of 255 for NOME.
     */
    @Column(name = "NOME")
    private String nome;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Especie)) {
            return false;
        }
        return identificador != null && identificador.equals(((Especie) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Only the description is printed; the name never appears, and a null description prints the
     * key instead.
     */
    @Override
    public String toString() {
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
