/*
 * Immutable holder of a product's commission percentages and the formula text behind them, filled
 * once through the constructor and read through getters. Nothing here checks that the values are
 * set or that the minimum stays below the maximum.
 */
package com.touchcomp.basementor.model.impl;

/**
 * Commission of a product in a price table: the percentage at the suggested price, the range it
 * moves in between the minimum and the maximum price, and the formula that gave it.
 */
public class Comissao {

    private Double percComissao;
    private Double percComissaoMin;
    private Double percComissaoMax;
    private String avaliadorExpFormulasCalComissao;

    /**
     * Every argument is stored as given, so any of them may be null and readers must handle that.
     */
    public Comissao(Double percComissao, Double percComissaoMin, Double percComissaoMax, String avaliadorExpFormulasCalComissao) {
        this.percComissao = percComissao;
        this.percComissaoMin = percComissaoMin;
        this.percComissaoMax = percComissaoMax;
        this.avaliadorExpFormulasCalComissao = avaliadorExpFormulasCalComissao;
    }

    public Double getPercComissao() {
        return percComissao;
    }

    public Double getPercComissaoMin() {
        return percComissaoMin;
    }

    public Double getPercComissaoMax() {
        return percComissaoMax;
    }

    public String getAvaliadorExpFormulasCalComissao() {
        return avaliadorExpFormulasCalComissao;
    }
}
