/*
 * Maps the DCTF periodicity, monthly or quarterly, to a short code and a label, and get turns a
 * stored code or constant name back into a constant.
 */
package com.touchcomp.basementor.constants.enums.dctf;

public enum EnumConstPeriodicidadeDCTF {

    MENSAL((short) 0, "Mensal"),
    TRIMESTRAL((short) 1, "Trimestral");

    public final short value;
    private final String descricao;

    private EnumConstPeriodicidadeDCTF(short value, String descricao) {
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

    public static EnumConstPeriodicidadeDCTF get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstPeriodicidadeDCTF e : values()) {
            // The argument's toString is compared without trimming, so Short 1 or "TRIMESTRAL"
            // gives TRIMESTRAL, while " 1" or Double 1.0, whose text is "1.0", gives null.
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
