/*
 * Maps one row of ITEM_COMP_FRETE_REM_DEST, holding just a sequence-generated id and a many-to-one
 * reference to a ComponenteFrete.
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

@Entity
@Table(name = "ITEM_COMP_FRETE_REM_DEST")
public class ItemCompFreteRemDest implements Serializable {

    /**
     * Each insert takes one value from GEN_ITEM_COMP_FRETE_REM_DEST because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_COMP_FRETE_REM_DEST")
    @SequenceGenerator(name = "GEN_ITEM_COMP_FRETE_REM_DEST", sequenceName = "GEN_ITEM_COMP_FRETE_REM_DEST", allocationSize = 1)
    @Column(name = "ID_ITEM_COMP_FRETE_REM_DEST")
    private Long identificador;

    /**
     * The only association mapped in this class. The join column ID_COMPONENTE_FRETE holds the
     * ComponenteFrete's key.
     */
    @ManyToOne
    @JoinColumn(name = "ID_COMPONENTE_FRETE")
    private ComponenteFrete componenteFrete;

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

    /**
     * Two items match only when both ids are non-null and equal, and the componenteFrete does not
     * count.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemCompFreteRemDest)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemCompFreteRemDest) other).getIdentificador());
    }

    /**
     * Identity-based hash before persisting and id-based after, so the hash can change once.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Returns the id as text, or "null" when unsaved.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
