/*
 * Gives each ticket state a short code and a label. The public field and getValue expose the code,
 * get maps a stored code, its text or the name back to a constant, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.ticketfiscal;

/**
 * State of a fiscal ticket.
 */
public enum EnumConstTicketFiscalStatus {

    ABERTO((short) 0, "Aberto"),
    FECHADA((short) 1, "Fechado"),
    CANCELADO((short) 2, "Cancelado");

    public final short value;
    private final String descricao;

    EnumConstTicketFiscalStatus(short value, String descricao) {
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
    public static EnumConstTicketFiscalStatus get(Object value) {
        if (value == null) {
            return null;
        }
        // The value is trimmed and then matched against the code or the name: " 2" and "CANCELADO"
        // give CANCELADO, while 3 gives null.
        String code = value.toString().trim();
        for (EnumConstTicketFiscalStatus e : values()) {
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
