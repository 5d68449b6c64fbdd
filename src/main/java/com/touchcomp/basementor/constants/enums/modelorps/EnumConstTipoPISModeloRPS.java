/*
 * Maps the PIS treatment code of an RPS model, 0 to 2, to a constant whose toString is its display
 * text.
 */
package com.touchcomp.basementor.constants.enums.modelorps;

public enum EnumConstTipoPISModeloRPS {

    TIPO_SEM_PIS_NORMAL(0, "PIS normal"),
    TIPO_PIS_ST(1, "PIS retido"),
    TIPO_PIS_NAO_CALCULAR(2, "Não calcular PIS");

    public final short value;
    private final String descricao;

    private EnumConstTipoPISModeloRPS(int value, String descricao) {
        this.value = (short) value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstTipoPISModeloRPS get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTipoPISModeloRPS e : values()) {
            // Text comparison lets short, int or String input match: get(2) and get("2") give
            // TIPO_PIS_NAO_CALCULAR, but get(" 2") returns null because nothing is trimmed.
            if (String.valueOf(e.value).equals(value.toString())) {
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
