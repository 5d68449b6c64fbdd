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
@Table(name = "BORDERO_TITULOS")
public class BorderoTitulos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BORDERO_TITULOS")
    @SequenceGenerator(name = "GEN_BORDERO_TITULOS", sequenceName = "GEN_BORDERO_TITULOS", allocationSize = 1)
    @Column(name = "ID_BORDERO_TITULOS")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BorderoTitulos)) {
            return false;
        }
        return identificador != null && identificador.equals(((BorderoTitulos) other).getIdentificador());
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
