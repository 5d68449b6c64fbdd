/*
 * Holds the primitive code of each title-generation mode, read through getValue, so comparing it
 * with a stored short needs no unboxing. There is no reverse lookup.
 */
package com.touchcomp.basementor.constants.enums.pedido;

/**
 * Whether a pre-sale order's situation generates titles: not at all, on the order, or on the
 * invoice.
 */
public enum EnumConstGeracaoTitulosPreVendaPedido {

    NAO_GERAR_TITULOS((short) 0),
    GERAR_TITULOS_PEDIDO((short) 1),
    GERAR_TITULOS_NOTA((short) 2);

    private final short value;

    EnumConstGeracaoTitulosPreVendaPedido(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }
}
