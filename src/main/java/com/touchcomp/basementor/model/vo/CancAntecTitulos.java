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
@Table(name = "CANC_ANTEC_TITULOS")
public class CancAntecTitulos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CANC_ANTEC_TITULOS")
    @SequenceGenerator(name = "GEN_CANC_ANTEC_TITULOS", sequenceName = "GEN_CANC_ANTEC_TITULOS", allocationSize = 1)
    @Column(name = "ID_CANC_ANTEC_TITULOS")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CancAntecTitulos)) {
            return false;
        }
        return identificador != null && identificador.equals(((CancAntecTitulos) other).getIdentificador());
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
