/*
 * Immutable bundle of an order item's price figures from the price table plus the commission that
 * goes with them. All values are passed to the constructor at once and read back through getters;
 * there are no setters.
 */
package com.touchcomp.basementor.model.impl;

/**
 * Prices of a product for an order item, from the price table: suggested, minimum and maximum
 * price, cost, promotional discount value, tax discount percentage, the commission and the
 * formula that gave the price.
 */
public class ValoresPrecoItemPedido {

    private Double valorSugerido;
    private Double valorMinimo;
    private Double valorMaximo;
    private Double valorCusto;
    private Double valorDescontoPromo;
    private Double percDescTributario;
    private String avaliadorExpFormulasCalPreco;
    private Comissao comissao;

    /**
     * Arguments are stored as given, with no null checks and no check that minimum, suggested and
     * maximum are in order, so callers comparing a typed price against these limits must handle
     * null themselves.
     */
    public ValoresPrecoItemPedido(Double valorSugerido, Double valorMinimo, Double valorMaximo, Double valorCusto, Double valorDescontoPromo,
            Double percDescTributario, String avaliadorExpFormulasCalPreco, Comissao comissao) {
        this.valorSugerido = valorSugerido;
        this.valorMinimo = valorMinimo;
        this.valorMaximo = valorMaximo;
        this.valorCusto = valorCusto;
        this.valorDescontoPromo = valorDescontoPromo;
        this.percDescTributario = percDescTributario;
        this.avaliadorExpFormulasCalPreco = avaliadorExpFormulasCalPreco;
        this.comissao = comissao;
    }

    public Double getValorSugerido() {
        return valorSugerido;
    }

    public Double getValorMinimo() {
        return valorMinimo;
    }

    public Double getValorMaximo() {
        return valorMaximo;
    }

    public Double getValorCusto() {
        return valorCusto;
    }

    public Double getValorDescontoPromo() {
        return valorDescontoPromo;
    }

    public Double getPercDescTributario() {
        return percDescTributario;
    }

    public String getAvaliadorExpFormulasCalPreco() {
        return avaliadorExpFormulasCalPreco;
    }

    /**
     * The commission is a separate Comissao object that may be null, so its percentages are
     * reached through it after a null check.
     */
    public Comissao getComissao() {
        return comissao;
    }
}
