/*
 * Gives each reason a short code and a label. get maps a stored code, its text or the constant
 * name back to a constant, and toString shows the label for display.
 */
package com.touchcomp.basementor.constants.enums.tomadorprestador;

/**
 * Reason a foreign taker has no tax id (NIF).
 */
public enum EnumConstMotAusenciaNif {

    NAO_INFORMADO((short) 0, "Não informado"),
    DISPENSADO((short) 1, "Dispensado do NIF"),
    NAO_EXIGIDO((short) 2, "Não exigência do NIF");

    private final short value;
    private final String descricao;

    EnumConstMotAusenciaNif(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    /**
     * Same code as getValue.
     */
    public short getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * The constant whose code equals the given value (a number or its text), or null.
     */
    public static EnumConstMotAusenciaNif get(Object value) {
        if (value == null) {
            return null;
        }
        // The trimmed text is matched against the code or the name: 1 and " DISPENSADO" give
        // DISPENSADO, while the label "Dispensado do NIF" and code 3 give null.
        String code = value.toString().trim();
        for (EnumConstMotAusenciaNif e : values()) {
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
