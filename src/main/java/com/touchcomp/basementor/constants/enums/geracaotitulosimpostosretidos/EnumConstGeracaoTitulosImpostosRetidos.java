/*
 * Holds only a boxed code for each generation mode, 0 for manual assessment and 1 for automatic.
 * There is no lookup here from a stored number back to a constant.
 */
package com.touchcomp.basementor.constants.enums.geracaotitulosimpostosretidos;

/**
 * How titles for withheld taxes are generated: by a manual assessment or automatically with
 * the invoice.
 */
public enum EnumConstGeracaoTitulosImpostosRetidos {

    GERAR_TITULO_APURACAO_MANUAL((short) 0),
    GERAR_TITULO_AUTOMATICO((short) 1);

    private final Short value;

    EnumConstGeracaoTitulosImpostosRetidos(short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }
}
