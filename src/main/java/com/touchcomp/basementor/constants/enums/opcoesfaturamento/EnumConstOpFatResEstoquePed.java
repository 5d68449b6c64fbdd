/*
 * Resolves the stock-reservation setting to a constant. isReservarEstoque builds on get to answer
 * the yes/no question directly, so callers need not compare codes themselves.
 */
package com.touchcomp.basementor.constants.enums.opcoesfaturamento;

/**
 * How an order reserves stock.
 */
public enum EnumConstOpFatResEstoquePed {

    NAO_RESERVAR((short) 0, "Não Reservar"),
    RESERVAR_TRANSFERENCIA_ESTOQUE((short) 1, "Reservar por Transferência de Estoque"),
    RESERVAR_BAIXA_EFETIVA((short) 2, "Reservar com Baixa Efetiva");

    private final short value;
    private final String descricao;

    EnumConstOpFatResEstoquePed(short value, String descricao) {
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
    public static EnumConstOpFatResEstoquePed get(Object value) {
        if (value == null) {
            return null;
        }
        String code = value.toString().trim();
        for (EnumConstOpFatResEstoquePed e : values()) {
            // Matches the trimmed text against the code or the constant name, so 1 and
            // "RESERVAR_TRANSFERENCIA_ESTOQUE" give the same constant.
            if (String.valueOf(e.value).equals(code) || e.name().equals(code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * True when the option code asks for a stock reservation (any mode but NAO_RESERVAR).
     */
    public static boolean isReservarEstoque(Object value) {
        EnumConstOpFatResEstoquePed e = get(value);
        // A code that no constant knows returns null from get and so counts as no reservation: 0
        // and 5 give false, while 1 and 2 give true.
        return e != null && e != NAO_RESERVAR;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
