/*
 * Resolves the package-building setting, 0 to 2, to a constant with a display text. getValue and
 * getEnumId return the same code.
 */
package com.touchcomp.basementor.constants.enums.opcoesfaturamento;

/**
 * How invoice packages are built.
 */
public enum EnumConstOpFatTipoVolNFe {

    TIPO_VOL_NFE_EMB_NAO_CRIAR((short) 0, "Não Criar"),
    TIPO_VOL_NFE_EMB_UNICA((short) 1, "Embalagem Única"),
    TIPO_VOL_NFE_EMB_EXPEDICAO((short) 2, "Embalagens da Expedição");

    private final short value;
    private final String descricao;

    EnumConstOpFatTipoVolNFe(short value, String descricao) {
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
    public static EnumConstOpFatTipoVolNFe get(Object value) {
        if (value == null) {
            return null;
        }
        String code = value.toString().trim();
        for (EnumConstOpFatTipoVolNFe e : values()) {
            // Matches the trimmed text against the code or the exact name: 0 gives
            // TIPO_VOL_NFE_EMB_NAO_CRIAR, " 2 " gives TIPO_VOL_NFE_EMB_EXPEDICAO, and 3 returns
            // null.
            if (String.valueOf(e.value).equals(code) || e.name().equals(code)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // String conversion gives the description, so it cannot be fed back into get.
        return descricao;
    }
}
