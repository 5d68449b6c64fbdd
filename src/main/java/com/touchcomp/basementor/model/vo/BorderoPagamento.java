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
@Table(name = "BORDERO_PAGAMENTO")
public class BorderoPagamento implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BORDERO_PAGAMENTO")
    @SequenceGenerator(name = "GEN_BORDERO_PAGAMENTO", sequenceName = "GEN_BORDERO_PAGAMENTO", allocationSize = 1)
    @Column(name = "ID_BORDERO_PAGAMENTO")
    private Long identificador;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BorderoPagamento)) {
            return false;
        }
        return identificador != null && identificador.equals(((BorderoPagamento) other).getIdentificador());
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
