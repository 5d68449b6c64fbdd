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
@Table(name = "TITULO_BAIXA_CARTAO")
public class TituloBaixaCartao implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TITULO_BAIXA_CARTAO")
    @SequenceGenerator(name = "GEN_TITULO_BAIXA_CARTAO", sequenceName = "GEN_TITULO_BAIXA_CARTAO", allocationSize = 1)
    @Column(name = "ID_TITULO_BAIXA_CARTAO")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TituloBaixaCartao)) {
            return false;
        }
        return identificador != null && identificador.equals(((TituloBaixaCartao) other).getIdentificador());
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
