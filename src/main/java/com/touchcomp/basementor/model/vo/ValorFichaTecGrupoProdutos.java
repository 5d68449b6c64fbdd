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
@Table(name = "VALOR_FICHA_TEC_GRUPO_PRODUTOS")
public class ValorFichaTecGrupoProdutos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_VALOR_FICHA_TEC_GRUPO_PRODUTOS")
    @SequenceGenerator(name = "GEN_VALOR_FICHA_TEC_GRUPO_PRODUTOS", sequenceName = "GEN_VALOR_FICHA_TEC_GRUPO_PRODU", allocationSize = 1)
    @Column(name = "ID_VALOR_FICHA_TEC_GRUPO_PRODUT")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValorFichaTecGrupoProdutos)) {
            return false;
        }
        return identificador != null && identificador.equals(((ValorFichaTecGrupoProdutos) other).getIdentificador());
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
