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
@Table(name = "RPS_ITEM_IBS")
public class RpsItemIbs implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_RPS_ITEM_IBS")
    @SequenceGenerator(name = "GEN_RPS_ITEM_IBS", sequenceName = "GEN_RPS_ITEM_IBS", allocationSize = 1)
    @Column(name = "ID_RPS_ITEM_IBS")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RpsItemIbs)) {
            return false;
        }
        return identificador != null && identificador.equals(((RpsItemIbs) other).getIdentificador());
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
