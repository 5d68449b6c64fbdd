/*
 * Keys each billing option by the constant name, which getCodigo returns, so renaming the constant
 * changes its key. The single option here defaults to "0".
 */
package com.touchcomp.basementor.constants.enums.opcoesfaturamento;

/**
 * Options of the billing settings, kept as columns of OpcoesFaturamento (key = column name).
 * getCodigo is the option's key; getValorPadrao the value used when the option is not set.
 */
public enum EnumConstOpFaturamentoOp {

    QTD_MAXIMA_ITENS_PEDIDO_NOTA_FISCAL("0");

    private final String valorPadrao;

    EnumConstOpFaturamentoOp(String valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    public String getCodigo() {
        return name();
    }

    public String getValorPadrao() {
        return valorPadrao;
    }
}
