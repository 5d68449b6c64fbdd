/*
 * Maps a row of MODELO_RPS_CIDADE to an entity that links one Cidade to a single text column named
 * FIRST, with a sequence-generated key. The accessors only move values; equality and hashing rest
 * on the key once it has been set.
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
@Table(name = "MODELO_RPS_CIDADE")
public class ModeloRpsCidade implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MODELO_RPS_CIDADE")
    @SequenceGenerator(name = "GEN_MODELO_RPS_CIDADE", sequenceName = "GEN_MODELO_RPS_CIDADE", allocationSize = 1)
    @Column(name = "ID_MODELO_RPS_CIDADE")
    private Long identificador;

    /**
     * Many rows may point at the same Cidade. No cascade is set, so the Cidade must already be
     * persisted when this row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CIDADE")
    private Cidade cidade;

    @Column(name = "FIRST", length = 255)
    private String first;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Cidade getCidade() {
        return cidade;
    }

    public void setCidade(Cidade cidade) {
        this.cidade = cidade;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeloRpsCidade)) {
            return false;
        }
        // Two distinct instances are equal only when both carry the same non-null key, so an
        // unsaved instance equals nothing but itself.
        return identificador != null && identificador.equals(((ModeloRpsCidade) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
