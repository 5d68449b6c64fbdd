/*
 * Maps the on/off code for the "outros" fields of an RPS model to a constant with a display text,
 * which toString returns.
 */
package com.touchcomp.basementor.constants.enums.modelorps;

public enum EnumConstTipoOutrosModeloRPS {

    TIPO_OUTROS_NAO_HABILITAR(0, "Não habilitar outros"),
    TIPO_OUTROS_HABILITAR(1, "Habilitar outros");

    public final short value;
    private final String descricao;

    private EnumConstTipoOutrosModeloRPS(int value, String descricao) {
        this.value = (short) value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstTipoOutrosModeloRPS get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTipoOutrosModeloRPS e : values()) {
            // Compares the decimal text of both sides, so 0 and "0" give
            // TIPO_OUTROS_NAO_HABILITAR. Any code other than 0 or 1, untrimmed text and null all
            // yield null.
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
