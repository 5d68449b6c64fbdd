/*
 * Holds the two loading modes with short codes and labels. get maps a stored code, its text or the
 * constant name back to a constant, and toString supplies the label.
 */
package com.touchcomp.basementor.constants.enums.sadoestoque;

/**
 * Whether a stock balance loads quantities only or values too.
 */
public enum EnumConstSaldoEstTipoCarregQtdeVlr {

    TIPO_SALDO_QTQ_VLR_SOMENTE_QTD((short) 0, "Somente Quantidade"),
    TIPO_SALDO_QTQ_VLR_QTD_VALOR((short) 1, "Quantidade e Valor");

    private final short value;
    private final String descricao;

    EnumConstSaldoEstTipoCarregQtdeVlr(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    /**
     * Returns the same code as getValue.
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
    public static EnumConstSaldoEstTipoCarregQtdeVlr get(Object value) {
        if (value == null) {
            return null;
        }
        // After trimming, 1, " 1 " and "TIPO_SALDO_QTQ_VLR_QTD_VALOR" all give the
        // quantity-and-value mode. The label "Quantidade e Valor" and any code other than 0 or 1
        // give null.
        String code = value.toString().trim();
        for (EnumConstSaldoEstTipoCarregQtdeVlr e : values()) {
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
