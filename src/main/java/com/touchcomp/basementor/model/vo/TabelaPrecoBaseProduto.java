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
@Table(name = "TABELA_PRECO_BASE_PRODUTO")
public class TabelaPrecoBaseProduto implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TABELA_PRECO_BASE_PRODUTO")
    @SequenceGenerator(name = "GEN_TABELA_PRECO_BASE_PRODUTO", sequenceName = "GEN_TABELA_PRECO_BASE_PRODUTO", allocationSize = 1)
    @Column(name = "ID_TABELA_PRECO_BASE_PRODUTO")
    private Long identificador;

    @Column(name = "VALOR_CUSTO")
    private Double valorCusto;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getValorCusto() {
        return valorCusto;
    }

    public void setValorCusto(Double valorCusto) {
        this.valorCusto = valorCusto;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TabelaPrecoBaseProduto)) {
            return false;
        }
        return identificador != null && identificador.equals(((TabelaPrecoBaseProduto) other).getIdentificador());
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
