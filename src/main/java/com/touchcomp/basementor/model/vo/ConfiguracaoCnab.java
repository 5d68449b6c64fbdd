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
@Table(name = "CONFIGURACAO_CNAB")
public class ConfiguracaoCnab implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_CONFIGURACAO_CNAB")
    @SequenceGenerator(name = "GEN_CONFIGURACAO_CNAB", sequenceName = "GEN_CONFIGURACAO_CNAB", allocationSize = 1)
    @Column(name = "ID_CONFIGURACAO_CNAB")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConfiguracaoCnab)) {
            return false;
        }
        return identificador != null && identificador.equals(((ConfiguracaoCnab) other).getIdentificador());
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
