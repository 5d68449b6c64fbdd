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
@Table(name = "BAIXA_TITULO")
public class BaixaTitulo implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_BAIXA_TITULO")
    @SequenceGenerator(name = "GEN_BAIXA_TITULO", sequenceName = "GEN_BAIXA_TITULO", allocationSize = 1)
    @Column(name = "ID_BAIXA_TITULO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_DE_BAIXA_FORMAS")
    private GrupoDeBaixaFormas grupoDeBaixaFormas;

    @ManyToOne
    @JoinColumn(name = "ID_LANCAMENTO_CTB_GERENCIAL")
    private LancamentoCtbGerencial lancamentoCtbGerencial;

    @ManyToOne
    @JoinColumn(name = "ID_TITULO")
    private Titulo titulo;

    @Column(name = "VALOR")
    private Double valor;

    @Column(name = "TOTAL_OPERACAO")
    private Double totalOperacao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public GrupoDeBaixaFormas getGrupoDeBaixaFormas() {
        return grupoDeBaixaFormas;
    }

    public void setGrupoDeBaixaFormas(GrupoDeBaixaFormas grupoDeBaixaFormas) {
        this.grupoDeBaixaFormas = grupoDeBaixaFormas;
    }

    public LancamentoCtbGerencial getLancamentoCtbGerencial() {
        return lancamentoCtbGerencial;
    }

    public void setLancamentoCtbGerencial(LancamentoCtbGerencial lancamentoCtbGerencial) {
        this.lancamentoCtbGerencial = lancamentoCtbGerencial;
    }

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo titulo) {
        this.titulo = titulo;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Double getTotalOperacao() {
        return totalOperacao;
    }

    public void setTotalOperacao(Double totalOperacao) {
        this.totalOperacao = totalOperacao;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BaixaTitulo)) {
            return false;
        }
        return identificador != null && identificador.equals(((BaixaTitulo) other).getIdentificador());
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
