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
@Table(name = "GERACAO_BOLETO_ENVIO_MASSA")
public class GeracaoBoletoEnvioMassa implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GERACAO_BOLETO_ENVIO_MASSA")
    @SequenceGenerator(name = "GEN_GERACAO_BOLETO_ENVIO_MASSA", sequenceName = "GEN_GERACAO_BOLETO_ENVIO_MASSA", allocationSize = 1)
    @Column(name = "ID_GERACAO_BOLETO_ENVIO_MASSA")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GeracaoBoletoEnvioMassa)) {
            return false;
        }
        return identificador != null && identificador.equals(((GeracaoBoletoEnvioMassa) other).getIdentificador());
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
