/*
 * Lists stock options keyed by the constant name itself: getCodigo returns name(), so renaming a
 * constant changes its key. Every option here defaults to "0".
 */
package com.touchcomp.basementor.constants.enums.opcoesestoque;

/**
 * Options of the stock settings, kept as columns of OpcoesEstoque (key = column name).
 * getCodigo is the option's key; getValorPadrao the value used when the option is not set.
 */
public enum EnumConstOpEstoqueOp {

    PERMITIR_EDITAR_NAT_OP_PRE_FATURAMENTO("0"),
    NAO_PERMITIR_EDITAR_PEDIDO_ALMOXARIFADO_COM_ATENDIMENTOS("0"),
    MESCLAR_ITENS_PEDIDO_ALMOXARIFADO("0");

    private final String valorPadrao;

    EnumConstOpEstoqueOp(String valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    public String getCodigo() {
        return name();
    }

    public String getValorPadrao() {
        return valorPadrao;
    }
}
