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
@Table(name = "ITEM_NOTA_PROPRIA_CBS")
public class ItemNotaPropriaCbs implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ITEM_NOTA_PROPRIA_CBS")
    @SequenceGenerator(name = "GEN_ITEM_NOTA_PROPRIA_CBS", sequenceName = "GEN_ITEM_NOTA_PROPRIA_CBS", allocationSize = 1)
    @Column(name = "ID_ITEM_NOTA_PROPRIA_CBS")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemNotaPropriaCbs)) {
            return false;
        }
        return identificador != null && identificador.equals(((ItemNotaPropriaCbs) other).getIdentificador());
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
