package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "GRUPO_DE_BAIXA_FORMAS")
public class GrupoDeBaixaFormas implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_GRUPO_DE_BAIXA_FORMAS")
    @SequenceGenerator(name = "GEN_GRUPO_DE_BAIXA_FORMAS", sequenceName = "GEN_GRUPO_DE_BAIXA_FORMAS", allocationSize = 1)
    @Column(name = "ID_GRUPO_DE_BAIXA_FORMAS")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_BAIXA_TITULO")
    private BaixaTitulo baixaTitulo;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_DE_BAIXA")
    private GrupoDeBaixa grupoDeBaixa;

    @Column(name = "AGRUPAMENTO")
    private short agrupamento;

    @Column(name = "FORMA_PAGAMENTO")
    private short formaPagamento;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public BaixaTitulo getBaixaTitulo() {
        return baixaTitulo;
    }

    public void setBaixaTitulo(BaixaTitulo baixaTitulo) {
        this.baixaTitulo = baixaTitulo;
    }

    public GrupoDeBaixa getGrupoDeBaixa() {
        return grupoDeBaixa;
    }

    public void setGrupoDeBaixa(GrupoDeBaixa grupoDeBaixa) {
        this.grupoDeBaixa = grupoDeBaixa;
    }

    public short getAgrupamento() {
        return agrupamento;
    }

    public void setAgrupamento(short agrupamento) {
        this.agrupamento = agrupamento;
    }

    public short getFormaPagamento() {
        return formaPagamento;
    }

    public void setFormaPagamento(short formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GrupoDeBaixaFormas)) {
            return false;
        }
        return identificador != null && identificador.equals(((GrupoDeBaixaFormas) other).getIdentificador());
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
