/*
 * Maps one row of GRADE_ITEM_ORDEM_COMPRA: a quantity tied to a GradeCor and to the
 * ItemOrdemCompra it belongs to, with no logic beyond accessors. The sequence-generated
 * identificador is the only identity, and equals, hashCode and toString all read it, so an
 * instance acts as a distinct row only once that id has been set.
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
@Table(name = "GRADE_ITEM_ORDEM_COMPRA")
public class GradeItemOrdemCompra implements Serializable {

    /**
     * The database sequence supplies one value per insert (allocationSize 1), so no ids are held
     * back in memory blocks and the field stays null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRADE_ITEM_ORDEM_COMPRA")
    @SequenceGenerator(name = "GEN_GRADE_ITEM_ORDEM_COMPRA", sequenceName = "GEN_GRADE_ITEM_ORDEM_COMPRA", allocationSize = 1)
    @Column(name = "ID_GRADE_ITEM_ORDEM_COMPRA")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @Column(name = "QUANTIDADE")
    private Double quantidade;

    /**
     * This side holds the ID_ITEM_ORDEM_COMPRA column, so setting this field is what ties the row
     * to its parent item.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ITEM_ORDEM_COMPRA")
    private ItemOrdemCompra itemOrdemCompra;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public ItemOrdemCompra getItemOrdemCompra() {
        return itemOrdemCompra;
    }

    public void setItemOrdemCompra(ItemOrdemCompra itemOrdemCompra) {
        this.itemOrdemCompra = itemOrdemCompra;
    }

    /**
     * The same reference is always equal. Otherwise the other object must be this type or a
     * subclass, and this id must be non-null and match the id returned by the other object's
     * getter. For example, ids 4 and 4 compare equal, but two unsaved instances with null ids do
     * not.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradeItemOrdemCompra)) {
            return false;
        }
        return identificador != null && identificador.equals(((GradeItemOrdemCompra) other).getIdentificador());
    }

    /**
     * While the id is null the identity hash is used, so the hash changes when persisting assigns
     * an id. An unsaved instance should not sit in a HashSet or serve as a map key across that
     * save.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
