/*
 * Resolves the validation-context code, 0 or 1, to a constant. getValue and getEnumId return the
 * same code, and toString returns the display text.
 */
package com.touchcomp.basementor.constants.enums.pedido;

/**
 * Context in which an order is validated.
 */
public enum EnumValidacaoPedido {

    PEDIDO((short) 0, "Pedido"),
    PLANEJAMENTO_PROD((short) 1, "Planejamento de Produção");

    private final short value;
    private final String descricao;

    EnumValidacaoPedido(short value, String descricao) {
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
    public static EnumValidacaoPedido get(Object value) {
        if (value == null) {
            return null;
        }
        String code = value.toString().trim();
        for (EnumValidacaoPedido e : values()) {
            // The trimmed input may be the code text or the exact name, so 1 and
            // "PLANEJAMENTO_PROD" both give PLANEJAMENTO_PROD. Null and other codes return null.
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
