/*
 * Maps ITEM_LIBERACAO_TITULO to an entity that pairs one Titulo with a nullable Short flag,
 * LIBERADO, keyed by a sequence-generated identificador. Equality, hashing and the string form
 * depend on that key alone.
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
@Table(name = "ITEM_LIBERACAO_TITULO")
public class ItemLiberacaoTitulo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_LIBERACAO_TITULO")
    @SequenceGenerator(name = "GEN_ITEM_LIBERACAO_TITULO", sequenceName = "GEN_ITEM_LIBERACAO_TITULO", allocationSize = 1)
    @Column(name = "ID_ITEM_LIBERACAO_TITULO")
    private Long identificador;

    /**
     * Plain many-to-one with no cascade: only ID_TITULO is stored, so the Titulo must already be
     * persisted when this row is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TITULO")
    private Titulo titulo;

    /**
     * Wrapper Short, so the column may be null and callers must check for null before unboxing it.
     */
    @Column(name = "LIBERADO")
    private Short liberado;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo titulo) {
        this.titulo = titulo;
    }

    public Short getLiberado() {
        return liberado;
    }

    public void setLiberado(Short liberado) {
        this.liberado = liberado;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemLiberacaoTitulo)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemLiberacaoTitulo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns the key as text, or the string "null" before the row has been saved.
        return String.valueOf(identificador);
    }
}
