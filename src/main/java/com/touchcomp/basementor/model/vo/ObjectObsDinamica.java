/*
 * Maps OBJECT_OBS_DINAMICA, a described text entry keyed by a sequence-generated identifier.
 * descricao holds up to 100 characters and conteudo up to 4000. Nothing here fills or checks the
 * text; callers set both through setters.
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
@Table(name = "OBJECT_OBS_DINAMICA")
public class ObjectObsDinamica implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OBJECT_OBS_DINAMICA")
    @SequenceGenerator(name = "GEN_OBJECT_OBS_DINAMICA", sequenceName = "GEN_OBJECT_OBS_DINAMICA", allocationSize = 1)
    @Column(name = "ID_OBJECT_OBS_DINAMICA")
    private Long identificador;

    /**
     * length only shapes the column definition; this class does not enforce it.
     */
    @Column(name = "DESCRICAO", length = 100)
    private String descricao;

    @Column(name = "CONTEUDO", length = 4000)
    private String conteudo;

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

    public String getConteudo() {
        return conteudo;
    }

    public void setConteudo(String conteudo) {
        this.conteudo = conteudo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectObsDinamica)) {
            return false;
        }
        // Same instance, or both have the same non-null identifier; unsaved entries equal only
        // themselves.
        return identificador != null && identificador.equals(((ObjectObsDinamica) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Identity hash while the identifier is null, changing once it is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Identifier only, or "null" before persist.
        return String.valueOf(identificador);
    }
}
