/*
 * Entity for REGIME_TRIBUTARIO with a sequence key, a short numeric code and a description, whose
 * identity rests only on the key.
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

/**
 * Tax regime (1 = Simples Nacional, 2 = Simples Nacional excess of gross revenue, 3 = normal).
 */
@Entity
@Table(name = "REGIME_TRIBUTARIO")
public class RegimeTributario implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_REGIME_TRIBUTARIO")
    @SequenceGenerator(name = "GEN_REGIME_TRIBUTARIO", sequenceName = "GEN_REGIME_TRIBUTARIO", allocationSize = 1)
    @Column(name = "ID_REGIME_TRIBUTARIO")
    private Long identificador;

    /**
     * Nullable wrapper kept apart from the generated key, so two rows with the same code still
     * differ in equals.
     */
    @Column(name = "CODIGO")
    private Short codigo;

    /**
     * length 255 affects generated DDL only; nothing here trims or checks longer text before
     * persisting.
     */
    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getCodigo() {
        return codigo;
    }

    public void setCodigo(Short codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegimeTributario)) {
            return false;
        }
        // Neither codigo nor descricao takes part, so equality ignores all content and compares
        // just the stored keys.
        return identificador != null && identificador.equals(((RegimeTributario) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints the key, not the code or description: a row with id 12 prints "12".
        return String.valueOf(identificador);
    }
}
