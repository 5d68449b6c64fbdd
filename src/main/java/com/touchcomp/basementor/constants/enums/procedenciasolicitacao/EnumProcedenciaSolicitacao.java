/*
 * Gives each request origin a short code and a label. get converts a stored number, its text or
 * the constant name back into the constant, and toString supplies the label for display.
 */
package com.touchcomp.basementor.constants.enums.procedenciasolicitacao;

/**
 * Where a contact request comes from.
 */
public enum EnumProcedenciaSolicitacao {

    INTERNA((short) 0, "Interna"),
    CLIENTE((short) 1, "Cliente"),
    FORNECEDOR((short) 2, "Fornecedor"),
    REPRESENTANTE((short) 3, "Representante"),
    OUTROS((short) 4, "Outros");

    private final short value;
    private final String descricao;

    EnumProcedenciaSolicitacao(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    /**
     * Same code as getValue, 0 to 4 in declaration order.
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
    public static EnumProcedenciaSolicitacao get(Object value) {
        if (value == null) {
            return null;
        }
        // Any object can be passed, because only its trimmed toString is compared: Short 3, "3"
        // and " REPRESENTANTE " all give REPRESENTANTE, while 9 gives null.
        String code = value.toString().trim();
        for (EnumProcedenciaSolicitacao e : values()) {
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
