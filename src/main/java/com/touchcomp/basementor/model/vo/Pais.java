/*
 * Maps the PAIS table: a sequence-generated identifier, a description column of length 100 and a
 * text code in COD_IBGE of length 10. Instances compare and hash by identifier only. toString
 * shows the description when it is set and falls back to the identifier otherwise.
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
@Table(name = "PAIS")
public class Pais implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PAIS")
    @SequenceGenerator(name = "GEN_PAIS", sequenceName = "GEN_PAIS", allocationSize = 1)
    @Column(name = "ID_PAIS")
    private Long identificador;

    /**
     * The length of 100 only shapes the column when the schema is generated from this mapping.
     * setDescricao accepts any length, and an overlong value fails at the database, not here.
     */
    @Column(name = "DESCRICAO", length = 100)
    private String descricao;

    /**
     * Kept as a String, not a number, so the value is stored exactly as set. Ten characters is the
     * generated column size.
     */
    @Column(name = "COD_IBGE", length = 10)
    private String codIbge;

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

    public String getCodIbge() {
        return codIbge;
    }

    public void setCodIbge(String codIbge) {
        this.codIbge = codIbge;
    }

    /**
     * Identity follows the identifier, so two unsaved Pais with the same description and code are
     * still unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pais)) {
            return false;
        }
        return identificador != null && identificador.equals(((Pais) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes from identity-based to identifier-based when the identifier is set.
        // Avoid that while the instance is inside a hash-based collection.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Only null falls back to the identifier. An empty description is returned as is, giving
        // an empty string rather than the id.
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
