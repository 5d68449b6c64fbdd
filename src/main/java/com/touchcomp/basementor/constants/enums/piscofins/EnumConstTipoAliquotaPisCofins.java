/*
 * Holds the two sources of the PIS/COFINS rate as the short codes 0 and 1, read through getValue.
 * There is no lookup from a code back to a constant.
 */
package com.touchcomp.basementor.constants.enums.piscofins;

/**
 * Source of the PIS/COFINS rate: the product's rate or the rate informed on the fiscal model.
 */
public enum EnumConstTipoAliquotaPisCofins {

    ALIQUOTA_PRODUTO((short) 0),
    ALIQUOTA_INFORMADA((short) 1);

    private final short value;

    EnumConstTipoAliquotaPisCofins(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }
}
