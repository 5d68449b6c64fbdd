/*
 * Maps FASE_PRODUTIVA_EQUIP to a JPA entity that points at one CelProdutivaEquip through
 * ID_CEL_PRODUTIVA_EQUIP. Equality and hashing follow the sequence key, and toString prints only
 * that key.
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
@Table(name = "FASE_PRODUTIVA_EQUIP")
public class FaseProdutivaEquip implements Serializable {

    /**
     * The key comes from sequence GEN_FASE_PRODUTIVA_EQUIP, one value fetched per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FASE_PRODUTIVA_EQUIP")
    @SequenceGenerator(name = "GEN_FASE_PRODUTIVA_EQUIP", sequenceName = "GEN_FASE_PRODUTIVA_EQUIP", allocationSize = 1)
    @Column(name = "ID_FASE_PRODUTIVA_EQUIP")
    private Long identificador;

    /**
     * Many FaseProdutivaEquip rows may reference the same CelProdutivaEquip. No cascade is
     * declared, so the referenced row must already exist when this one is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CEL_PRODUTIVA_EQUIP")
    private CelProdutivaEquip celProdutivaEquip;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CelProdutivaEquip getCelProdutivaEquip() {
        return celProdutivaEquip;
    }

    public void setCelProdutivaEquip(CelProdutivaEquip celProdutivaEquip) {
        this.celProdutivaEquip = celProdutivaEquip;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaseProdutivaEquip)) {
            return false;
        }
        // Equal to itself, or to another FaseProdutivaEquip with the same non-null key.
        return identificador != null && identificador.equals(((FaseProdutivaEquip) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used while the key is null, so the hash changes once the entity is
        // saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Before the first save this returns "null".
        return String.valueOf(identificador);
    }
}
