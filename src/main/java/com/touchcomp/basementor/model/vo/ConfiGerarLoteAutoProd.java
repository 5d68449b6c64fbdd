/*
 * Maps a CONFI_GERAR_LOTE_AUTO_PROD row with only an id and a description, and the description
 * doubles as its text form.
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
@Table(name = "CONFI_GERAR_LOTE_AUTO_PROD")
public class ConfiGerarLoteAutoProd implements Serializable {

    /**
     * Ids come one at a time from GEN_CONFI_GERAR_LOTE_AUTO_PROD; the field is null until the row
     * is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONFI_GERAR_LOTE_AUTO_PROD")
    @SequenceGenerator(name = "GEN_CONFI_GERAR_LOTE_AUTO_PROD", sequenceName = "GEN_CONFI_GERAR_LOTE_AUTO_PROD", allocationSize = 1)
    @Column(name = "ID_CONFI_GERAR_LOTE_AUTO_PROD")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Declared after the id accessors, yet mapped like any other column.
     */
    @Column(name = "DESCRICAO")
    private String descricao;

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
        if (!(other instanceof ConfiGerarLoteAutoProd)) {
            return false;
        }
        // Equality ignores descricao: same id means equal, while unsaved instances match only
        // themselves.
        return identificador != null && identificador.equals(((ConfiGerarLoteAutoProd) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Example: descricao "Padrao" yields "Padrao"; with no description and id 12 it yields
        // "12".
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
