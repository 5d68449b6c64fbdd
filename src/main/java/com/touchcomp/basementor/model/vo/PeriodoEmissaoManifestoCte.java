/*
 * Maps a PERIODO_EMISSAO_MDFE row holding a description and one TipoEmissaoManifestoCTe link. The
 * table, sequence and id column all use the MDFE names rather than the class name, so queries
 * against the schema must use those. Unlike the neighbouring period classes, it stores no dates
 * and no company.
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

/**
 * Period of MDF-e emission with its emission type (normal or contingency).
 */
@Entity
@Table(name = "PERIODO_EMISSAO_MDFE")
public class PeriodoEmissaoManifestoCte implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PERIODO_EMISSAO_MDFE")
    @SequenceGenerator(name = "GEN_PERIODO_EMISSAO_MDFE", sequenceName = "GEN_PERIODO_EMISSAO_MDFE", allocationSize = 1)
    @Column(name = "ID_PERIODO_EMISSAO_MDFE")
    private Long identificador;

    /**
     * Limited to 100 characters in the mapping. When present, toString uses it as the display
     * text.
     */
    @Column(name = "DESCRICAO", length = 100)
    private String descricao;

    /**
     * The join column name differs from the table naming: it is ID_TIPO_EMISSAO_MANIFESTO_CTE.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_EMISSAO_MANIFESTO_CTE")
    private TipoEmissaoManifestoCTe tipoEmissaoManifestoCTe;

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

    public TipoEmissaoManifestoCTe getTipoEmissaoManifestoCTe() {
        return tipoEmissaoManifestoCTe;
    }

    public void setTipoEmissaoManifestoCTe(TipoEmissaoManifestoCTe tipoEmissaoManifestoCTe) {
        this.tipoEmissaoManifestoCTe = tipoEmissaoManifestoCTe;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodoEmissaoManifestoCte)) {
            return false;
        }
        return identificador != null && identificador.equals(((PeriodoEmissaoManifestoCte) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until persisted.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // A description "Normal" prints "Normal". A null description with id 4 prints "4". Only
        // null falls back to the id, so any non-null description is used as it stands.
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
