/*
 * JPA entity for AFASTAMENTO_SEFIP: a code and description pair identified by a sequence id, with
 * id-based equality and a "code - description" display text.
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
@Table(name = "AFASTAMENTO_SEFIP")
public class AfastamentoSefip implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_AFASTAMENTO_SEFIP")
    @SequenceGenerator(name = "GEN_AFASTAMENTO_SEFIP", sequenceName = "GEN_AFASTAMENTO_SEFIP", allocationSize = 1)
    @Column(name = "ID_AFASTAMENTO_SEFIP")
    private Long identificador;

    /**
     * Codes are stored as text, so leading zeros survive and sorting is alphabetical.
     */
    @Column(name = "CODIGO")
    private String codigo;

    @Column(name = "DESCRICAO")
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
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
        if (!(other instanceof AfastamentoSefip)) {
            return false;
        }
        return identificador != null && identificador.equals(((AfastamentoSefip) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash follows the id once it is assigned and uses object identity before that.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so a missing part prints as "null"; code X with
        // no description shows "X - null".
        return codigo + " - " + descricao;
    }
}
