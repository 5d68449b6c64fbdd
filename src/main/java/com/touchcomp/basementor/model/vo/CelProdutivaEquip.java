/*
 * Maps CEL_PRODUTIVA_EQUIP to a JPA entity with a sequence key and a Short ATIVO column that
 * starts at 1 on new instances. Once the key is set, equality and hashing rest on it, and toString
 * prints only the key.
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

@Entity
@Table(name = "CEL_PRODUTIVA_EQUIP")
public class CelProdutivaEquip implements Serializable {

    /**
     * The key comes from sequence GEN_CEL_PRODUTIVA_EQUIP, one value per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CEL_PRODUTIVA_EQUIP")
    @SequenceGenerator(name = "GEN_CEL_PRODUTIVA_EQUIP", sequenceName = "GEN_CEL_PRODUTIVA_EQUIP", allocationSize = 1)
    @Column(name = "ID_CEL_PRODUTIVA_EQUIP")
    private Long identificador;

    /**
     * A freshly constructed instance holds 1. Rows loaded from the database replace this with the
     * stored column value, which may be null.
     */
    @Column(name = "ATIVO")
    private Short ativo = 1;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CelProdutivaEquip)) {
            return false;
        }
        // Equal only to itself or to another CelProdutivaEquip sharing a non-null key.
        return identificador != null && identificador.equals(((CelProdutivaEquip) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash applies while the key is null, so the hash changes at first save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
