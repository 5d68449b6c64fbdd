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
@Table(name = "PLANO_MANUTENCAO_ATIVO_ATIVO")
public class PlanoManutencaoAtivoAtivo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PLANO_MANUTENCAO_ATIVO_ATIVO")
    @SequenceGenerator(name = "GEN_PLANO_MANUTENCAO_ATIVO_ATIVO", sequenceName = "GEN_PLANO_MANUTENCAO_ATIVO_ATIV", allocationSize = 1)
    @Column(name = "ID_PLANO_MANUTENCAO_ATIVO_ATIVO")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlanoManutencaoAtivoAtivo)) {
            return false;
        }
        return identificador != null && identificador.equals(((PlanoManutencaoAtivoAtivo) other).getIdentificador());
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
