/*
 * Holds the boxed code of each movement kind, read through getValue. No lookup turns a code back
 * into a constant.
 */
package com.touchcomp.basementor.constants.enums.paramcentroestoque;

/**
 * Movement a stock-centre parameter applies to: inputs, outputs or both.
 */
public enum EnumConstParamCenEstEntSai {

    ENTRADA((short) 0),
    SAIDA((short) 1),
    AMBOS((short) 2);

    private final Short value;

    EnumConstParamCenEstEntSai(short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }
}
