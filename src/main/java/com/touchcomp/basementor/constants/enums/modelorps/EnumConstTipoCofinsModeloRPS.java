/*
 * Codes how COFINS is handled on an RPS model, as normal (0), withheld (1) or not calculated (2),
 * storing the int code as a short.
 */
package com.touchcomp.basementor.constants.enums.modelorps;

public enum EnumConstTipoCofinsModeloRPS {

    TIPO_SEM_COFINS_NORMAL(0, "COFINS normal"),
    TIPO_COFINS_ST(1, "COFINS retido"),
    TIPO_COFINS_NAO_CALCULAR(2, "Não calcular COFINS");

    public final short value;
    private final String descricao;

    private EnumConstTipoCofinsModeloRPS(int value, String descricao) {
        this.value = (short) value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstTipoCofinsModeloRPS get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTipoCofinsModeloRPS e : values()) {
            // Names are not accepted here, only code text: "2" gives TIPO_COFINS_NAO_CALCULAR,
            // "TIPO_COFINS_ST" gives null, and a code with spaces around it also gives null.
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
