/*
 * Codes an RPS status as 1 for normal and 2 for cancelled, taking an int code and storing it as a
 * short.
 */
package com.touchcomp.basementor.constants.enums.modelorps;

public enum EnumConstStatusRPS {

    RPS_NORMAL(1, "Normal"),
    RPS_CANCELADO(2, "Cancelado");

    public final short value;
    private final String descricao;

    private EnumConstStatusRPS(int value, String descricao) {
        this.value = (short) value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstStatusRPS get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstStatusRPS e : values()) {
            // Only the numeric text is matched, so 2 gives RPS_CANCELADO, while 0, "RPS_NORMAL" or
            // null gives null.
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
