/*
 * Names the three grouping levels with short codes 0 to 2 and labels. get turns a stored code, its
 * text or the constant name back into a constant, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.sadoestoque;

/**
 * Level at which a stock balance is grouped.
 */
public enum EnumConstSaldoEstTipoSaldo {

    TIPO_SALDO_PRODUTO((short) 0, "Produto"),
    TIPO_SALDO_GRADE((short) 1, "Grade"),
    TIPO_SALDO_LOTE_FABRICACAO((short) 2, "Lote de Fabricação");

    private final short value;
    private final String descricao;

    EnumConstSaldoEstTipoSaldo(short value, String descricao) {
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
    public static EnumConstSaldoEstTipoSaldo get(Object value) {
        if (value == null) {
            return null;
        }
        // The trimmed text is compared with both the code and the name, and the name comparison is
        // case-sensitive: "2" gives TIPO_SALDO_LOTE_FABRICACAO, while "tipo_saldo_grade" gives
        // null.
        String code = value.toString().trim();
        for (EnumConstSaldoEstTipoSaldo e : values()) {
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
