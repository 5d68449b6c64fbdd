/*
 * Codes whether a stock centre holds own or third-party stock as short 0 or 1 with a label. The
 * get method resolves a stored code, its text or a constant name, and toString gives the label.
 */
package com.touchcomp.basementor.constants.enums.centroestoque;

/**
 * Own stock or stock held for/at third parties.
 */
public enum EnumConstCentroEstTipoPropTerc {

    TIPO_CENTRO_ESTOQUE_PROPRIO((short) 0, "Próprio"),
    TIPO_CENTRO_ESTOQUE_TERCEIROS((short) 1, "Terceiros");

    private final short value;
    private final String descricao;

    EnumConstCentroEstTipoPropTerc(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    /**
     * Returns the same code as getValue under a second name.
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
    public static EnumConstCentroEstTipoPropTerc get(Object value) {
        if (value == null) {
            return null;
        }
        // After trimming, " 1" or "TIPO_CENTRO_ESTOQUE_TERCEIROS" give the third-party constant; 2
        // or a lower-case name give null.
        String code = value.toString().trim();
        for (EnumConstCentroEstTipoPropTerc e : values()) {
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
