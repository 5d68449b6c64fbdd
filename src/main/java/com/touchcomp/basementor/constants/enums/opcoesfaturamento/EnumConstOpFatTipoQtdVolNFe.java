/*
 * Resolves the volume-quantity setting, 0 to 3, to a constant with a display text. getValue and
 * getEnumId return the same code.
 */
package com.touchcomp.basementor.constants.enums.opcoesfaturamento;

/**
 * Where the invoice volume quantity comes from.
 */
public enum EnumConstOpFatTipoQtdVolNFe {

    TIPO_VOL_NFE_QTD_VOL_UNICO((short) 0, "Volume Único"),
    TIPO_VOL_NFE_QTD_VOL_EXPEDICAO((short) 1, "Volumes da Expedição"),
    TIPO_VOL_NFE_QTD_VOL_ITENS_PEDIDO((short) 2, "Quantidade dos Itens do Pedido"),
    TIPO_VOL_NFE_QTD_VOL_ITENS_PEDIDO_VS_QTD_VOL_PROD((short) 3, "Itens do Pedido x Volume do Produto");

    private final short value;
    private final String descricao;

    EnumConstOpFatTipoQtdVolNFe(short value, String descricao) {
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
    public static EnumConstOpFatTipoQtdVolNFe get(Object value) {
        if (value == null) {
            return null;
        }
        String code = value.toString().trim();
        for (EnumConstOpFatTipoQtdVolNFe e : values()) {
            // Accepts the code as a number or trimmed text, or the exact name: 3 and "3" give
            // TIPO_VOL_NFE_QTD_VOL_ITENS_PEDIDO_VS_QTD_VOL_PROD, and 4 returns null.
            if (String.valueOf(e.value).equals(code) || e.name().equals(code)) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Returns the description rather than the name, so the string form of a constant is not
        // valid input for get.
        return descricao;
    }
}
