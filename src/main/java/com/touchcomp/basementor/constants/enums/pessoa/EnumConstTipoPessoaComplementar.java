/*
 * Maps each document kind to a short code, which is persisted, and to a display label. get turns a
 * stored code back into a constant, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.pessoa;

/**
 * Kind of person document (CPF, CNPJ, CEI).
 */
public enum EnumConstTipoPessoaComplementar {

    FISICA((short) 0, "Física"),
    JURIDICA((short) 1, "Jurídica"),
    CEI((short) 2, "CEI");

    private final short value;
    private final String descricao;

    EnumConstTipoPessoaComplementar(short value, String descricao) {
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
    public static EnumConstTipoPessoaComplementar get(Object value) {
        if (value == null) {
            return null;
        }
        // Trimming lets padded text such as " 1" still match JURIDICA. The name match is
        // case-sensitive, so "JURIDICA" matches but the label "Jurídica" returns null.
        String code = value.toString().trim();
        for (EnumConstTipoPessoaComplementar e : values()) {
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
