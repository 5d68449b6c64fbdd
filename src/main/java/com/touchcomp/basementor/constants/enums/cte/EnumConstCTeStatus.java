/*
 * Holds CT-e status codes as ints; getValueShort narrows them for callers that store a short, and
 * all three codes fit in a short.
 */
package com.touchcomp.basementor.constants.enums.cte;

public enum EnumConstCTeStatus {

    AUTORIZADO(100),
    CANCELADO(101),
    DENEGADO(110);

    private final int value;

    EnumConstCTeStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public Short getValueShort() {
        return (short) value;
    }
}
