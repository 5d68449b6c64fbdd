/*
 * Resolves the CBS/IBS setting code, 0 to 2, to a constant whose toString is its display text.
 * getValue and getEnumId give the same code.
 */
package com.touchcomp.basementor.constants.enums.opcoesfaturamento;

/**
 * Whether invoices carry the CBS/IBS tax reform data.
 */
public enum EnumConstOpFatInfCbsIbs {

    NAO_INFORMAR((short) 0, "Não Informar"),
    INFORMAR((short) 1, "Informar"),
    INFORMAR_DAR_ERRO_SEM_PARAM((short) 2, "Informar e dar erro sem parametrização");

    private final short value;
    private final String descricao;

    EnumConstOpFatInfCbsIbs(short value, String descricao) {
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
    public static EnumConstOpFatInfCbsIbs get(Object value) {
        if (value == null) {
            return null;
        }
        String code = value.toString().trim();
        for (EnumConstOpFatInfCbsIbs e : values()) {
            // Accepts the code in any form whose trimmed text matches, or the exact constant name:
            // 2, "2" and "INFORMAR_DAR_ERRO_SEM_PARAM" all give the third constant. Any other
            // input returns null.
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
