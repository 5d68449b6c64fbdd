/*
 * Gives each client system kind a short code and a label. get maps a stored code, its text or the
 * constant name back to a constant, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.tiposistemastouch;

/**
 * Kind of client system a report is produced for.
 */
public enum EnumConstTipoSistema {

    DESKTOP((short) 0, "Desktop"),
    WEB((short) 1, "Web"),
    MOBILE((short) 2, "Mobile");

    private final short value;
    private final String descricao;

    EnumConstTipoSistema(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    /**
     * Same code as getValue.
     */
    public short getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * The constant whose code equals the given value (a number or its text), or null.
     */
    public static EnumConstTipoSistema get(Object value) {
        if (value == null) {
            return null;
        }
        // The trimmed text is compared with the code and with the case-sensitive name: " 1" and
        // "WEB" give WEB, while "Web" and 3 give null.
        String code = value.toString().trim();
        for (EnumConstTipoSistema e : values()) {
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
