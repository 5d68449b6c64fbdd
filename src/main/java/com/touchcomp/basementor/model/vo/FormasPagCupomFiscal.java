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
@Table(name = "FORMAS_PAG_CUPOM_FISCAL")
public class FormasPagCupomFiscal implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FORMAS_PAG_CUPOM_FISCAL")
    @SequenceGenerator(name = "GEN_FORMAS_PAG_CUPOM_FISCAL", sequenceName = "GEN_FORMAS_PAG_CUPOM_FISCAL", allocationSize = 1)
    @Column(name = "ID_FORMAS_PAG_CUPOM_FISCAL")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FormasPagCupomFiscal)) {
            return false;
        }
        return identificador != null && identificador.equals(((FormasPagCupomFiscal) other).getIdentificador());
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
