/*
 * Entity for the TIPO_EMISSAO_MANIFESTO_CTE table, pairing a numeric code with a description of up
 * to 100 characters under a sequence-generated key. Identity is the key alone, while the display
 * string combines code and description.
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
 * Emission type of the MDF-e (1 normal, 2 contingency).
 */
@Entity
@Table(name = "TIPO_EMISSAO_MANIFESTO_CTE")
public class TipoEmissaoManifestoCTe implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TIPO_EMISSAO_MANIFESTO_CTE")
    @SequenceGenerator(name = "GEN_TIPO_EMISSAO_MANIFESTO_CTE", sequenceName = "GEN_TIPO_EMISSAO_MANIFESTO_CTE", allocationSize = 1)
    @Column(name = "ID_TIPO_EMISSAO_MANIFESTO_CTE")
    private Long identificador;

    /**
     * Kept as a Short, so the code is compared and displayed as a number, not as padded text.
     */
    @Column(name = "CODIGO")
    private Short codigo;

    @Column(name = "DESCRICAO", length = 100)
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
        if (!(other instanceof TipoEmissaoManifestoCTe)) {
            return false;
        }
        // Code and description play no part here; two rows with the same code but different keys
        // are not equal.
        return identificador != null && identificador.equals(((TipoEmissaoManifestoCTe) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Unsaved instances hash by identity, so the hash changes once the key is assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Codigo 1 and descricao "Normal" give "1 - Normal"; the Short is converted to text by
        // string concatenation.
        return codigo + " - " + descricao;
    }
}
