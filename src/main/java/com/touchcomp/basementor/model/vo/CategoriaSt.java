/*
 * JPA entity for table CATEGORIA_ST with a sequence key and a NOME column. The name is also
 * exposed as a description property that reads and writes the same field, and the display text
 * prefers the name over the key.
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
@Table(name = "CATEGORIA_ST")
public class CategoriaSt implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CATEGORIA_ST")
    @SequenceGenerator(name = "GEN_CATEGORIA_ST", sequenceName = "GEN_CATEGORIA_ST", allocationSize = 1)
    @Column(name = "ID_CATEGORIA_ST")
    private Long identificador;

    @Column(name = "NOME", length = 255)
    private String nome;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /** The name, under the property the description registers use. */
    public String getDescricao() {
        return nome;
    }

    /**
     * Writes the same nome field, so setDescricao and setNome overwrite each other. This entity
     * maps no DESCRICAO column.
     */
    public void setDescricao(String descricao) {
        this.nome = descricao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoriaSt)) {
            return false;
        }
        // Only a set id can match. Two new instances with null ids are unequal even if their names
        // are the same.
        return identificador != null && identificador.equals(((CategoriaSt) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the name when it is not null, else the id; for example, id 3 with no name prints
        // "3".
        return nome != null ? String.valueOf(nome) : String.valueOf(identificador);
    }
}
