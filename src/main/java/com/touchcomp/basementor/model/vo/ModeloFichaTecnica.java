/*
 * Persisted header row that owns a list of item rows, together with a description, an active flag
 * and a type code. Items are cascaded with the header, so saving, merging or deleting the header
 * does the same to its items, and items dropped from the list are deleted. Equality and hashing
 * use the sequence key.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "MODELO_FICHA_TECNICA")
public class ModeloFichaTecnica implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MODELO_FICHA_TECNICA")
    @SequenceGenerator(name = "GEN_MODELO_FICHA_TECNICA", sequenceName = "GEN_MODELO_FICHA_TECNICA", allocationSize = 1)
    @Column(name = "ID_MODELO_FICHA_TECNICA")
    private Long identificador;

    /**
     * There is no mappedBy here, so this side owns the link and the provider writes
     * ID_MODELO_FICHA_TECNICA in the item table; items need no back-reference.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_MODELO_FICHA_TECNICA")
    private List<ItemModeloFichaTecnica> itensModeloFichaTecnica = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public List<ItemModeloFichaTecnica> getItensModeloFichaTecnica() {
        return itensModeloFichaTecnica;
    }

    /**
     * Stores the result of ColecaoPersistente.repor applied to the current and incoming lists,
     * rather than assigning the argument directly.
     */
    public void setItensModeloFichaTecnica(List<ItemModeloFichaTecnica> itensModeloFichaTecnica) {
        this.itensModeloFichaTecnica = ColecaoPersistente.repor(this.itensModeloFichaTecnica, itensModeloFichaTecnica);
    }

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * A Short column whose values this class does not interpret; null is allowed.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    @Column(name = "TIPO_MODELO_FICHA_TECNICA")
    private Short tipoModeloFichaTecnica;

    public Short getTipoModeloFichaTecnica() {
        return tipoModeloFichaTecnica;
    }

    public void setTipoModeloFichaTecnica(Short tipoModeloFichaTecnica) {
        this.tipoModeloFichaTecnica = tipoModeloFichaTecnica;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeloFichaTecnica)) {
            return false;
        }
        return identificador != null && identificador.equals(((ModeloFichaTecnica) other).getIdentificador());
    }

    /**
     * The identity hash is used until the key is assigned, so the hash changes on persist.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Description if present, else the key.
     */
    @Override
    public String toString() {
        return descricao != null ? descricao : String.valueOf(identificador);
    }
}
