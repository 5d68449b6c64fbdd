/*
 * Resolves the shortage-handling setting, 0 or 1, to a constant. getValue and getEnumId return the
 * same code, and toString returns the display text.
 */
package com.touchcomp.basementor.constants.enums.opcoesfaturamento;

/**
 * What a reservation does when stock is short.
 */
public enum EnumConstOpFatTipoReservaEstPedido {

    RESERVAR_SOMENTE_QTD_DISPONIVEL((short) 0, "Reservar somente a quantidade disponível"),
    BLOQUEAR_CASO_QTD_INSUFICIENTE((short) 1, "Bloquear caso quantidade insuficiente");

    private final short value;
    private final String descricao;

    EnumConstOpFatTipoReservaEstPedido(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public short getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * The constant whose code equals the given value (a number or its text), or null.
     */
    public static EnumConstOpFatTipoReservaEstPedido get(Object value) {
        if (value == null) {
            return null;
        }
        String code = value.toString().trim();
        for (EnumConstOpFatTipoReservaEstPedido e : values()) {
            // The trimmed input may be the code or the exact name: 1 and
            // "BLOQUEAR_CASO_QTD_INSUFICIENTE" both give that constant. Null, 2 or a description
            // return null, so callers must handle a missing match.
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
