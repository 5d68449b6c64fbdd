/*
 * Codes the DCTF assessment regime, with Lucro Presumido as 0 and Lucro Real as 1, and get finds
 * the regime from either the code or the name.
 */
package com.touchcomp.basementor.constants.enums.dctf;

public enum EnumConstTipoRegimeApurDCTF {

    LUCRO_PRESUMIDO((short) 0, "Lucro Presumido"),
    LUCRO_REAL((short) 1, "Lucro Real");

    public final short value;
    private final String descricao;

    private EnumConstTipoRegimeApurDCTF(short value, String descricao) {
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

    public static EnumConstTipoRegimeApurDCTF get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTipoRegimeApurDCTF e : values()) {
            // Both the code text and name() are tried against the argument's toString, so 0, "0"
            // and "LUCRO_PRESUMIDO" all give LUCRO_PRESUMIDO. Anything else, including the label,
            // gives null.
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
