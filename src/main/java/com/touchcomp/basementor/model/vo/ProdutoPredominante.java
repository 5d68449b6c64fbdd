/*
 * Maps a PRODUTO_PREDOMINANTE row to a JPA entity holding a bar code, a description and an
 * optional link to an Ncm row, with identity taken from a sequence-generated key that equals and
 * hashCode rely on.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PRODUTO_PREDOMINANTE")
public class ProdutoPredominante implements Serializable {

    /**
     * The key comes from GEN_PRODUTO_PREDOMINANTE with allocationSize 1, so each insert draws
     * exactly one sequence value; the field stays null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRODUTO_PREDOMINANTE")
    @SequenceGenerator(name = "GEN_PRODUTO_PREDOMINANTE", sequenceName = "GEN_PRODUTO_PREDOMINANTE", allocationSize = 1)
    @Column(name = "ID_PRODUTO_PREDOMINANTE")
    private Long identificador;

    @Column(name = "CODIGO_BARRAS", length = 255)
    private String codigoBarras;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    /**
     * No cascade is set, so the Ncm must already be stored, and saving this entity does not save
     * it.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NCM")
    private Ncm ncm;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Ncm getNcm() {
        return ncm;
    }

    public void setNcm(Ncm ncm) {
        this.ncm = ncm;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProdutoPredominante)) {
            return false;
        }
        // Only the key is compared, so two unsaved instances with null keys are equal only when
        // they are the same object.
        return identificador != null && identificador.equals(((ProdutoPredominante) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash while the key is null, so the hash changes once a key is
        // assigned.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the description, or the key when the description is null; with both null the text
        // is "null".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
