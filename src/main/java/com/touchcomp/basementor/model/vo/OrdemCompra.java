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
@Table(name = "ORDEM_COMPRA")
public class OrdemCompra implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ORDEM_COMPRA")
    @SequenceGenerator(name = "GEN_ORDEM_COMPRA", sequenceName = "GEN_ORDEM_COMPRA", allocationSize = 1)
    @Column(name = "ID_ORDEM_COMPRA")
    private Long identificador;

    @Column(name = "COTACAO_COMPRA", length = 255)
    private String cotacaoCompra;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCotacaoCompra() {
        return cotacaoCompra;
    }

    public void setCotacaoCompra(String cotacaoCompra) {
        this.cotacaoCompra = cotacaoCompra;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OrdemCompra)) {
            return false;
        }
        return identificador != null && identificador.equals(((OrdemCompra) other).getIdentificador());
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
