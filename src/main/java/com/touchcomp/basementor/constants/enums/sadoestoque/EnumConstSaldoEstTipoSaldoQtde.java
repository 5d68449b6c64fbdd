/*
 * Lists the quantity filters (all, above zero and below zero) with short codes 0 to 2 and labels.
 * get turns a stored code, its text or the name back into a constant, and toString shows the
 * label.
 */
package com.touchcomp.basementor.constants.enums.sadoestoque;

/**
 * Which balances are kept by quantity.
 */
public enum EnumConstSaldoEstTipoSaldoQtde {

    TIPO_SALDO_QTQ_TUDO((short) 0, "Todos"),
    TIPO_SALDO_QTQ_MAIOR_0((short) 1, "Maior que zero"),
    TIPO_SALDO_QTQ_MENOR_0((short) 2, "Menor que zero");

    private final short value;
    private final String descricao;

    EnumConstSaldoEstTipoSaldoQtde(short value, String descricao) {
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
    public static EnumConstSaldoEstTipoSaldoQtde get(Object value) {
        if (value == null) {
            return null;
        }
        // Trimming first lets text with spaces still match, so " 1" gives TIPO_SALDO_QTQ_MAIOR_0.
        // An unknown code such as 3 gives null rather than a default.
        String code = value.toString().trim();
        for (EnumConstSaldoEstTipoSaldoQtde e : values()) {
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
