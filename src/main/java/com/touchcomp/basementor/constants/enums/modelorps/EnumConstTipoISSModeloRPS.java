/*
 * Maps the ISS treatment code of an RPS model to a constant that carries a display text, which
 * toString returns.
 */
package com.touchcomp.basementor.constants.enums.modelorps;

public enum EnumConstTipoISSModeloRPS {

    TIPO_ISS_NORMAL(0, "ISS normal"),
    TIPO_ISS_RETIDO(1, "ISS retido"),
    TIPO_ISS_NAO_CALCULAR(2, "Não calcular ISS"),
    TIPO_ISS_HABILITAR_CAMPOS(3, "Habilitar campos"),
    TIPO_ISS_EXIBIR_ALIQ_BC_NAO_CALC(4, "Exibir alíquota e base sem calcular");

    public final short value;
    private final String descricao;

    private EnumConstTipoISSModeloRPS(int value, String descricao) {
        this.value = (short) value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstTipoISSModeloRPS get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTipoISSModeloRPS e : values()) {
            // Both sides are compared as text, so Short 1, Integer 1 and "1" all give
            // TIPO_ISS_RETIDO. The input is not trimmed and names are not accepted, so " 1" or
            // "TIPO_ISS_RETIDO" return null.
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
