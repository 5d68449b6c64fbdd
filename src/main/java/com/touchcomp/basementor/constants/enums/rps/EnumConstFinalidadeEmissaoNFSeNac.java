/*
 * Lists the purposes of issuing a service invoice (regular, replacement and adjustment) as short
 * codes 0 to 2 with labels. get maps a stored code back to a constant, and toString shows the
 * label.
 */
package com.touchcomp.basementor.constants.enums.rps;

public enum EnumConstFinalidadeEmissaoNFSeNac {

    REGULAR(0, "Regular"),
    SUBSTITUICAO(1, "Substituição"),
    AJUSTE(2, "Ajuste");

    public final short value;
    private final String descricao;

    private EnumConstFinalidadeEmissaoNFSeNac(int value, String descricao) {
        this.value = (short) value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstFinalidadeEmissaoNFSeNac get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstFinalidadeEmissaoNFSeNac e : values()) {
            // Only the untrimmed code is compared: 1 gives SUBSTITUICAO, while "SUBSTITUICAO"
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
