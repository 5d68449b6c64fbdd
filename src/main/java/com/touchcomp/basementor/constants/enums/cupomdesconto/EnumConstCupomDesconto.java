/*
 * Codes a coupon's status as a boxed Short from 0 to 2; no method here maps a code back, so
 * callers compare getValue themselves.
 */
package com.touchcomp.basementor.constants.enums.cupomdesconto;

/**
 * Status of a discount coupon.
 */
public enum EnumConstCupomDesconto {

    ABERTO((short) 0),
    UTILIZADO((short) 1),
    CANCELADO((short) 2);

    private final Short value;

    EnumConstCupomDesconto(short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }
}
