/*
 * Maps a FORMATO_GERACAO_BI row holding a description of up to 100 characters and an integer
 * index, with equality and hashing tied to the generated key.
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
@Table(name = "FORMATO_GERACAO_BI")
public class FormatoGeracaoBI implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FORMATO_GERACAO_BI")
    @SequenceGenerator(name = "GEN_FORMATO_GERACAO_BI", sequenceName = "GEN_FORMATO_GERACAO_BI", allocationSize = 1)
    @Column(name = "ID_FORMATO_GERACAO_BI")
    private Long identificador;

    @Column(name = "DESCRICAO", length = 100)
    private String descricao;

    /**
     * Boxed Integer, so the column may be null; no bounds are enforced here.
     */
    @Column(name = "INDICE")
    private Integer indice;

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

    public Integer getIndice() {
        return indice;
    }

    public void setIndice(Integer indice) {
        this.indice = indice;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormatoGeracaoBI)) {
            return false;
        }
        // Instances without a key match only themselves; otherwise the keys are compared, reading
        // the other side through its getter.
        return identificador != null && identificador.equals(((FormatoGeracaoBI) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes when the key is assigned on save, so don't keep an unsaved instance in
        // a hash-based collection across the save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Example: description "X" gives "X"; no description and key 3 gives "3".
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
