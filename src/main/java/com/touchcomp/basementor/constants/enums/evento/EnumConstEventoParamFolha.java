/*
 * Classes a payroll event as earning (0) or deduction (1), and get maps a stored code or name back
 * to the constant.
 */
package com.touchcomp.basementor.constants.enums.evento;

public enum EnumConstEventoParamFolha {

    EVENTO_PROVENTO((short) 0, "Provento"),
    EVENTO_DESCONTO((short) 1, "Desconto");

    public final short value;
    private final String descricao;

    private EnumConstEventoParamFolha(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public Short getValue() {
        return value;
    }

    public Short getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstEventoParamFolha get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstEventoParamFolha e : values()) {
            // The match is exact and untrimmed: Short 1 gives EVENTO_DESCONTO, while "1 " or the
            // label "Desconto" gives null.
            if (String.valueOf(e.value).equals(value.toString()) || e.name().equals(value.toString())) {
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
