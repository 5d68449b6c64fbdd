/*
 * Pairs each search source with a short code and a display label, and get maps a stored code back
 * to its constant.
 */
package com.touchcomp.basementor.constants.enums.custopcplinhaprod;

/**
 * Where the materials of a product are searched.
 */
public enum EnumConstTipoPesq {

    FORMULACAO((short) 0, "Formulação"),
    ROTEIRO((short) 1, "Roteiro");

    /**
     * Kept as a primitive short, so getValue and getEnumId return the same unboxed number.
     */
    private final short value;
    private final String descricao;

    EnumConstTipoPesq(short value, String descricao) {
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
    public static EnumConstTipoPesq get(Object value) {
        if (value == null) {
            return null;
        }
        // Trimming lets " 1 " find ROTEIRO. The name is compared case-sensitively, so "ROTEIRO"
        // matches but "roteiro" or the label "Roteiro" gives null.
        String code = value.toString().trim();
        for (EnumConstTipoPesq e : values()) {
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
