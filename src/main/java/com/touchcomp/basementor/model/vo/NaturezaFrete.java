/*
 * Persists a NATUREZA_FRETE row with a short code and a description, and renders the two joined
 * for display. Identity uses only the sequence-generated identifier, not the code. Two rows that
 * share a code are therefore still unequal.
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
 * Nature of a freight (SPED code and description), chosen when CT-e XMLs are imported.
 */
@Entity
@Table(name = "NATUREZA_FRETE")
public class NaturezaFrete implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_NATUREZA_FRETE")
    @SequenceGenerator(name = "GEN_NATUREZA_FRETE", sequenceName = "GEN_NATUREZA_FRETE", allocationSize = 1)
    @Column(name = "ID_NATUREZA_FRETE")
    private Long identificador;

    /**
     * length 2 sets the column size used for schema generation; this class does not trim longer
     * values.
     */
    @Column(name = "CODIGO", length = 2)
    private String codigo;

    @Column(name = "DESCRICAO", length = 200)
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
        if (!(other instanceof NaturezaFrete)) {
            return false;
        }
        // Equal only for the same non-null identifier; codigo and descricao play no part.
        return identificador != null && identificador.equals(((NaturezaFrete) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Concatenates even when the fields are null: code "7" with description "Teste" gives "7 -
        // Teste", while a row with neither set gives "null - null".
        return codigo + " - " + descricao;
    }
}
