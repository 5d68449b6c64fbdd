/*
 * Gives each synchronisation origin a short code and a label. get maps a stored code, its text or
 * the constant name back to a constant, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.sincronizacao;

/**
 * Origin of a record synchronised from another system.
 */
public enum EnumConstTipoSincronizacao {

    MOBILE((short) 0, "Mobile"),
    ECOMMERCE((short) 1, "E-Commerce"),
    INTEGRACAO((short) 2, "Integração");

    private final short value;
    private final String descricao;

    EnumConstTipoSincronizacao(short value, String descricao) {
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
    public static EnumConstTipoSincronizacao get(Object value) {
        if (value == null) {
            return null;
        }
        // Short 1, "1" and "ECOMMERCE" all give ECOMMERCE. The label "E-Commerce" gives null,
        // because only name() and the code are compared.
        String code = value.toString().trim();
        for (EnumConstTipoSincronizacao e : values()) {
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
