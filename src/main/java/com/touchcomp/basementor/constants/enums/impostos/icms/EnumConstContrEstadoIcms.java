/*
 * Codes a person's ICMS taxpayer condition as 1, 2 or 9 with labels. The codes are not contiguous
 * and there is no 0, so get(0) returns null.
 */
package com.touchcomp.basementor.constants.enums.impostos.icms;

/**
 * ICMS taxpayer condition of a person in its state.
 */
public enum EnumConstContrEstadoIcms {

    CONTRIBUINTE((short) 1, "Contribuinte"),
    ISENTO((short) 2, "Isento"),
    NAO_CONTRIBUINTE((short) 9, "Não Contribuinte");

    /**
     * Kept as a primitive short, so getValue and getEnumId never return null.
     */
    private final short value;
    private final String descricao;

    EnumConstContrEstadoIcms(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public short getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * The constant whose code equals the given value (a number or its text), or null.
     */
    public static EnumConstContrEstadoIcms get(Object value) {
        if (value == null) {
            return null;
        }
        // Trimming means " 9" gives NAO_CONTRIBUINTE. The name is compared case-sensitively, so
        // "ISENTO" gives ISENTO and "Isento" gives null.
        String code = value.toString().trim();
        for (EnumConstContrEstadoIcms e : values()) {
            if (String.valueOf(e.value).equals(code) || e.name().equals(code)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
