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
@Table(name = "FORMA_LANCAMENTO_CNAB_PAGAMENTO")
public class FormaLancamentoCnabPagamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_FORMA_LANCAMENTO_CNAB_PAGAMENTO")
    @SequenceGenerator(name = "GEN_FORMA_LANCAMENTO_CNAB_PAGAMENTO", sequenceName = "GEN_FORMA_LANCAMENTO_CNAB_PAGAM", allocationSize = 1)
    @Column(name = "ID_FORMA_LANCAMENTO_CNAB_PAGAME")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FormaLancamentoCnabPagamento)) {
            return false;
        }
        return identificador != null && identificador.equals(((FormaLancamentoCnabPagamento) other).getIdentificador());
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
