/*
 * Gives each account kind a short code and a label. get maps a stored code, its text or the
 * constant name back to a constant, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.usuario;

/**
 * Kind of user account.
 */
public enum EnumConstTipoUsuario {

    USUARIO_COMUM((short) 0, "Usuário Comum"),
    ADMINISTRADOR((short) 1, "Administrador"),
    SUPORTE((short) 2, "Suporte");

    private final short value;
    private final String descricao;

    EnumConstTipoUsuario(short value, String descricao) {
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
    public static EnumConstTipoUsuario get(Object value) {
        if (value == null) {
            return null;
        }
        // Trimming before the comparison lets " 2" give SUPORTE. "ADMINISTRADOR" matches by name,
        // while the label "Administrador" gives null.
        String code = value.toString().trim();
        for (EnumConstTipoUsuario e : values()) {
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
