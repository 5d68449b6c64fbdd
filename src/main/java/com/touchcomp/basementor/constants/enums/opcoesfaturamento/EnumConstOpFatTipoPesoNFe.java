/*
 * Resolves the weight-source setting, 0 or 1, to a constant with a display text. getValue and
 * getEnumId return the same code.
 */
package com.touchcomp.basementor.constants.enums.opcoesfaturamento;

/**
 * Where the invoice volume weight comes from.
 */
public enum EnumConstOpFatTipoPesoNFe {

    TIPO_VOL_NFE_PESO_PEDIDO((short) 0, "Peso do Pedido"),
    TIPO_VOL_NFE_PESO_EXPEDICAO((short) 1, "Peso da Expedição");

    private final short value;
    private final String descricao;

    EnumConstOpFatTipoPesoNFe(short value, String descricao) {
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
    public static EnumConstOpFatTipoPesoNFe get(Object value) {
        if (value == null) {
            return null;
        }
        String code = value.toString().trim();
        for (EnumConstOpFatTipoPesoNFe e : values()) {
            // The trimmed code text or the exact name matches, so " 1" gives
            // TIPO_VOL_NFE_PESO_EXPEDICAO, while 2 or a lower-case name returns null and leaves
            // the caller to pick a fallback.
            if (String.valueOf(e.value).equals(code) || e.name().equals(code)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // String conversion yields the description, not the name, so that text cannot be passed
        // back to get.
        return descricao;
    }
}
