/*
 * Immutable pair of an order item's commission percentage and its formula text; both fields are
 * final, set only by the constructor, and either may be null.
 */
package com.touchcomp.basementor.model.impl;

/**
 * Commission worked out for an order item at the price it was sold, and the formula used.
 */
public class ComissaoItemPedido {

    private final Double percComissao;
    private final String avaliadorExpFormulasCalComissao;

    public ComissaoItemPedido(Double percComissao, String avaliadorExpFormulasCalComissao) {
        this.percComissao = percComissao;
        this.avaliadorExpFormulasCalComissao = avaliadorExpFormulasCalComissao;
    }

    public Double getPercComissao() {
        return percComissao;
    }

    public String getAvaliadorExpFormulasCalComissao() {
        return avaliadorExpFormulasCalComissao;
    }
}
