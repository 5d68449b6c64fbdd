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
@Table(name = "ITEM_NOTA_PROPRIA_IS")
public class ItemNotaPropriaIS implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_NOTA_PROPRIA_IS")
    @SequenceGenerator(name = "GEN_ITEM_NOTA_PROPRIA_IS", sequenceName = "GEN_ITEM_NOTA_PROPRIA_IS", allocationSize = 1)
    @Column(name = "ID_ITEM_NOTA_PROPRIA_IS")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemNotaPropriaIS)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemNotaPropriaIS) other).getIdentificador());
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
