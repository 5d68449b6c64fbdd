/*
 * Gives the synthetic/analytic flag a short code and a label. The get method converts a stored
 * code, its text or a constant name back to the constant, and toString yields the label.
 */
package com.touchcomp.basementor.constants.enums;

/**
 * Whether a record groups others (synthetic) or takes entries (analytic).
 */
public enum EnumConstSinteticoAnalitico {

    SINTETICO((short) 0, "Sintético"),
    ANALITICO((short) 1, "Analítico");

    private final short value;
    private final String descricao;

    EnumConstSinteticoAnalitico(short value, String descricao) {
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
    public static EnumConstSinteticoAnalitico get(Object value) {
        if (value == null) {
            return null;
        }
        // For example, get((short) 1) and get("ANALITICO") both give ANALITICO, but
        // get("analitico") gives null because name matching is case-sensitive.
        String code = value.toString().trim();
        for (EnumConstSinteticoAnalitico e : values()) {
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
