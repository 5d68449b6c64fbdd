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
@Table(name = "APURACAO_IRPJ_REAL")
public class ApuracaoIRPJReal implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_APURACAO_IRPJ_REAL")
    @SequenceGenerator(name = "GEN_APURACAO_IRPJ_REAL", sequenceName = "GEN_APURACAO_IRPJ_REAL", allocationSize = 1)
    @Column(name = "ID_APURACAO_IRPJ_REAL")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ApuracaoIRPJReal)) {
            return false;
        }
        return identificador != null && identificador.equals(((ApuracaoIRPJReal) other).getIdentificador());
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
