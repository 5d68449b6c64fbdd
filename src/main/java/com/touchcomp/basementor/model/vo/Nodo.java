/*
 * Persists a NODO row with a description and a frameClass text column, each up to 255 characters.
 * Equality and hashing use the sequence key, while toString shows the description when present.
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
@Table(name = "NODO")
public class Nodo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NODO")
    @SequenceGenerator(name = "GEN_NODO", sequenceName = "GEN_NODO", allocationSize = 1)
    @Column(name = "ID_NODO")
    private Long identificador;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * Held as a plain string; this class does not load or check anything it names.
     */
    @Column(name = "FRAME_CLASS", length = 255)
    private String frameClass;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getFrameClass() {
        return frameClass;
    }

    public void setFrameClass(String frameClass) {
        this.frameClass = frameClass;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Nodo)) {
            return false;
        }
        // Description and frameClass play no part, so two nodes with the same key are equal even
        // if their texts differ.
        return identificador != null && identificador.equals(((Nodo) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash follows the key once it is set, and object identity before that.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // For example, a null description with key 3 gives "3".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
