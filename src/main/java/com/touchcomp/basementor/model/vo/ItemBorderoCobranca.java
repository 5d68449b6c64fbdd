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
@Table(name = "ITEM_BORDERO_COBRANCA")
public class ItemBorderoCobranca implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_BORDERO_COBRANCA")
    @SequenceGenerator(name = "GEN_ITEM_BORDERO_COBRANCA", sequenceName = "GEN_ITEM_BORDERO_COBRANCA", allocationSize = 1)
    @Column(name = "ID_ITEM_BORDERO_COBRANCA")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemBorderoCobranca)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemBorderoCobranca) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
