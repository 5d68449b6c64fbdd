/*
 * Holds the two choices, not checking and checking, as short codes 0 and 1 with labels. get maps a
 * stored code back to a constant.
 */
package com.touchcomp.basementor.constants.enums.relacionamentopessoa;

public enum EnumConstTipoConfNFProduto {

    NAO_CONFERIR(0, "Não conferir"),
    CONFERIR(1, "Conferir");

    public final short value;
    private final String descricao;

    private EnumConstTipoConfNFProduto(int value, String descricao) {
        // The int argument is narrowed to short, so the constants can be declared with plain int
        // literals.
        this.value = (short) value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstTipoConfNFProduto get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTipoConfNFProduto e : values()) {
            // Only the untrimmed code text is matched: 1 or "1" give CONFERIR, while "CONFERIR"
            // gives null.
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
