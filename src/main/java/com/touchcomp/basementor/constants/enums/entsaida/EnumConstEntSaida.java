/*
 * Codes the direction as 0 for ENTRADA and 1 for SAIDA, storing the int constructor argument as a
 * short.
 */
package com.touchcomp.basementor.constants.enums.entsaida;

public enum EnumConstEntSaida {

    ENTRADA(0, "Entrada"),
    SAIDA(1, "Saída");

    public final short value;
    private final String descricao;

    private EnumConstEntSaida(int value, String descricao) {
        this.value = (short) value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstEntSaida get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstEntSaida e : values()) {
            // Only the numeric code is matched: "1" or Short 1 gives SAIDA, but the constant name
            // "SAIDA" gives null.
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
