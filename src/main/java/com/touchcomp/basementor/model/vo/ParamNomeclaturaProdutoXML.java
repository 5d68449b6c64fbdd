/*
 * Maps PARAM_NOMECLATURA_PRODUTO_XML: a configuration tied to a Cliente that owns a list of
 * ItemParamNomeclaturaProdutoXML children. The children carry the foreign key
 * ID_PARAM_NOMECLATURA_PRODUTO_XM in their own table. Saving, merging or removing the parent
 * cascades to them. Replacing the list goes through ColecaoPersistente.repor rather than plain
 * assignment.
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PARAM_NOMECLATURA_PRODUTO_XML")
public class ParamNomeclaturaProdutoXML implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PARAM_NOMECLATURA_PRODUTO_XML")
    @SequenceGenerator(name = "GEN_PARAM_NOMECLATURA_PRODUTO_XML", sequenceName = "GEN_PARAM_NOMECLATURA_PRODUTO_X", allocationSize = 1)
    @Column(name = "ID_PARAM_NOMECLATURA_PRODUTO_XM")
    private Long identificador;

    /**
     * Nullable link to Cliente via ID_CLIENTE. It is the only association on the parent apart from
     * the item list.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE")
    private Cliente cliente;

    /**
     * Without mappedBy, this side writes the join column into each item row. orphanRemoval deletes
     * an item on flush once it leaves the list. Cascade ALL persists, merges and removes items
     * together with the parent.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_PARAM_NOMECLATURA_PRODUTO_XM")
    private List<ItemParamNomeclaturaProdutoXML> itens = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    /**
     * Returns the live list. Adding or removing through it is what the cascade and orphan removal
     * act on.
     */
    public List<ItemParamNomeclaturaProdutoXML> getItens() {
        return itens;
    }

    /**
     * Passes both the current list and the new one to ColecaoPersistente.repor and keeps whatever
     * it returns. Callers should not assume the argument itself becomes the field.
     */
    public void setItens(List<ItemParamNomeclaturaProdutoXML> itens) {
        this.itens = ColecaoPersistente.repor(this.itens, itens);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParamNomeclaturaProdutoXML)) {
            return false;
        }
        // Equality ignores Cliente and the items, so two configurations for the same Cliente are
        // distinct unless their identifiers match.
        return identificador != null && identificador.equals(((ParamNomeclaturaProdutoXML) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the identifier, so logging an instance never walks the item list.
        return String.valueOf(identificador);
    }
}
