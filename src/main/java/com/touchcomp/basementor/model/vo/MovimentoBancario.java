package com.touchcomp.basementor.model.vo;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "MOVIMENTO_BANCARIO")
public class MovimentoBancario implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_MOVIMENTO_BANCARIO")
    @SequenceGenerator(name = "GEN_MOVIMENTO_BANCARIO", sequenceName = "GEN_MOVIMENTO_BANCARIO", allocationSize = 1)
    @Column(name = "ID_MOVIMENTO_BANCARIO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CONTA_VALOR")
    private ContaValores contaValor;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ContaValores getContaValor() {
        return contaValor;
    }

    public void setContaValor(ContaValores contaValor) {
        this.contaValor = contaValor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MovimentoBancario)) {
            return false;
        }
        return identificador != null && identificador.equals(((MovimentoBancario) other).getIdentificador());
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
