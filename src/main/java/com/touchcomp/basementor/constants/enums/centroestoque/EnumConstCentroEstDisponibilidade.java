/*
 * Codes the availability filter for stock centres as shorts 0 to 2 with labels. The get method
 * turns a stored code, its text or a constant name back into the constant, and toString shows the
 * label.
 */
package com.touchcomp.basementor.constants.enums.centroestoque;

/**
 * Which stock centres are taken by availability.
 */
public enum EnumConstCentroEstDisponibilidade {

    DISPON_TIPO_CENTRO_EST_TODOS((short) 0, "Todos"),
    DISPON_TIPO_CENTRO_EST_DISPONIVEL((short) 1, "Disponíveis"),
    DISPON_TIPO_CENTRO_EST_INDISPONIVEL((short) 2, "Indisponíveis");

    private final short value;
    private final String descricao;

    EnumConstCentroEstDisponibilidade(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    /**
     * Returns the same code as getValue under a second name.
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
    public static EnumConstCentroEstDisponibilidade get(Object value) {
        if (value == null) {
            return null;
        }
        // For example, get(2), get("2") and get("DISPON_TIPO_CENTRO_EST_INDISPONIVEL") all yield
        // the unavailable filter, while get(3) yields null.
        String code = value.toString().trim();
        for (EnumConstCentroEstDisponibilidade e : values()) {
            if (String.valueOf(e.value).equals(code) || e.name().equals(code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Returns the label so that lists show it.
     */
    @Override
    public String toString() {
        return descricao;
    }
}
