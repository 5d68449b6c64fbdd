/*
 * Codes the two Lucro Real assessment kinds, real and estimate, as shorts 0 and 1 with labels, and
 * get maps a stored code or name back to a constant.
 */
package com.touchcomp.basementor.constants.enums.dctf;

public enum EnumConstTipoApuracaoLucroRealDCTF {

    REAL((short) 0, "Real"),
    ESTIMATIVA((short) 1, "Estimativa");

    public final short value;
    private final String descricao;

    private EnumConstTipoApuracaoLucroRealDCTF(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    /**
     * The public short field is boxed on return, so getValue and getEnumId both give a Short equal
     * to the code that is never null.
     */
    public Short getValue() {
        return value;
    }

    public Short getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstTipoApuracaoLucroRealDCTF get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTipoApuracaoLucroRealDCTF e : values()) {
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
