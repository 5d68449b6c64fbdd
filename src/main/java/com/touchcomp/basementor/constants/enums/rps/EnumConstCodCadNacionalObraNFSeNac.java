/*
 * Gives the three work kinds the short codes 0 to 2, read through getValue. There is no reverse
 * lookup, so callers compare constants or codes themselves.
 */
package com.touchcomp.basementor.constants.enums.rps;

/**
 * Kind of construction work tied to the national construction register (CNO) on the invoice.
 */
public enum EnumConstCodCadNacionalObraNFSeNac {

    NAO_INFORMADO((short) 0),
    EMPREITADA_TOTAL((short) 1),
    EMPREITADA_PARCIAL((short) 2);

    private final short value;

    EnumConstCodCadNacionalObraNFSeNac(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }
}
