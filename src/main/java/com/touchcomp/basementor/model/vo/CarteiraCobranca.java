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
@Table(name = "CARTEIRA_COBRANCA")
public class CarteiraCobranca implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CARTEIRA_COBRANCA")
    @SequenceGenerator(name = "GEN_CARTEIRA_COBRANCA", sequenceName = "GEN_CARTEIRA_COBRANCA", allocationSize = 1)
    @Column(name = "ID_CARTEIRA_COBRANCA")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CarteiraCobranca)) {
            return false;
        }
        return identificador != null && identificador.equals(((CarteiraCobranca) other).getIdentificador());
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
