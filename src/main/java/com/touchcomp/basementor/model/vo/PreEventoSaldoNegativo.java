package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PRE_EVENTO_SALDO_NEGATIVO")
public class PreEventoSaldoNegativo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PRE_EVENTO_SALDO_NEGATIVO")
    @SequenceGenerator(name = "GEN_PRE_EVENTO_SALDO_NEGATIVO", sequenceName = "GEN_PRE_EVENTO_SALDO_NEGATIVO", allocationSize = 1)
    @Column(name = "ID_PRE_EVENTO_SALDO_NEGATIVO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_ITEM_ORIGEM")
    private ItemMovimentoFolha itemOrigem;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ItemMovimentoFolha getItemOrigem() {
        return itemOrigem;
    }

    public void setItemOrigem(ItemMovimentoFolha itemOrigem) {
        this.itemOrigem = itemOrigem;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PreEventoSaldoNegativo)) {
            return false;
        }
        return identificador != null && identificador.equals(((PreEventoSaldoNegativo) other).getIdentificador());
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
