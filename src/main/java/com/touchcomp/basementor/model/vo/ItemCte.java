/*
 * Persists one amount line of a Cte in ITEM_CTE, pairing a ComponenteFrete with its valor and a
 * Short flag; equality and hashing follow the generated identificador.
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
@Table(name = "ITEM_CTE")
public class ItemCte implements Serializable {

    /**
     * allocationSize = 1 means each insert fetches the next GEN_ITEM_CTE value from the database.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_CTE")
    @SequenceGenerator(name = "GEN_ITEM_CTE", sequenceName = "GEN_ITEM_CTE", allocationSize = 1)
    @Column(name = "ID_ITEM_CTE")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_COMPONENTE_FRETE")
    private ComponenteFrete componenteFrete;

    @ManyToOne
    @JoinColumn(name = "ID_CTE")
    private Cte cte;

    /**
     * Nullable Short; this class neither interprets it nor changes valor because of it.
     */
    @Column(name = "INFORMAR_MANUALMENTE")
    private Short informarManualmente;

    /**
     * Primitive double, so a new item reads 0.0 rather than null, and an absent amount cannot be
     * represented.
     */
    @Column(name = "VALOR")
    private double valor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ComponenteFrete getComponenteFrete() {
        return componenteFrete;
    }

    public void setComponenteFrete(ComponenteFrete componenteFrete) {
        this.componenteFrete = componenteFrete;
    }

    public Cte getCte() {
        return cte;
    }

    public void setCte(Cte cte) {
        this.cte = cte;
    }

    public Short getInformarManualmente() {
        return informarManualmente;
    }

    public void setInformarManualmente(Short informarManualmente) {
        this.informarManualmente = informarManualmente;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemCte)) {
            return false;
        }
        // instanceof also accepts subclasses, and the other side's id is read through
        // getIdentificador(), so an overriding getter decides the comparison. A null id on this
        // side gives false unless both references are the same object.
        return identificador != null && identificador.equals(((ItemCte) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns "null" until the row has been saved.
        return String.valueOf(identificador);
    }
}
