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
@Table(name = "OPCOES_IMPOSTOS")
public class OpcoesImpostos implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_IMPOSTOS")
    @SequenceGenerator(name = "GEN_OPCOES_IMPOSTOS", sequenceName = "GEN_OPCOES_IMPOSTOS", allocationSize = 1)
    @Column(name = "ID_OPCOES_IMPOSTOS")
    private Long identificador;

    @Column(name = "GERAR_PARAM_RECEITA_PIS_COFINS_")
    private Short gerarParamReceitaPisCofinsProduto;

    @ManyToOne
    @JoinColumn(name = "ID_PARAM_RECEITA_PIS_COFINS")
    private ParamReceitaPisCofins paramReceitaPisCofins;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getGerarParamReceitaPisCofinsProduto() {
        return gerarParamReceitaPisCofinsProduto;
    }

    public void setGerarParamReceitaPisCofinsProduto(Short gerarParamReceitaPisCofinsProduto) {
        this.gerarParamReceitaPisCofinsProduto = gerarParamReceitaPisCofinsProduto;
    }

    public ParamReceitaPisCofins getParamReceitaPisCofins() {
        return paramReceitaPisCofins;
    }

    public void setParamReceitaPisCofins(ParamReceitaPisCofins paramReceitaPisCofins) {
        this.paramReceitaPisCofins = paramReceitaPisCofins;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OpcoesImpostos)) {
            return false;
        }
        return identificador != null && identificador.equals(((OpcoesImpostos) other).getIdentificador());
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
