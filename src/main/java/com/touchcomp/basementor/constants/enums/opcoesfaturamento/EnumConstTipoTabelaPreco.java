/*
 * Resolves the price-table kind, 0 to 2, to a constant. getValue and getEnumId return the same
 * code, and toString returns the display text.
 */
package com.touchcomp.basementor.constants.enums.opcoesfaturamento;

/**
 * Kind of price table orders use.
 */
public enum EnumConstTipoTabelaPreco {

    TABELA_PRECO_BASE((short) 0, "Tabela de Preço Base"),
    TABELA_PRECO_DINAMICA((short) 1, "Tabela de Preço Dinâmica"),
    TABELA_PRECO_CLIENTE((short) 2, "Tabela de Preço por Cliente");

    private final short value;
    private final String descricao;

    EnumConstTipoTabelaPreco(short value, String descricao) {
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
    public static EnumConstTipoTabelaPreco get(Object value) {
        if (value == null) {
            return null;
        }
        String code = value.toString().trim();
        for (EnumConstTipoTabelaPreco e : values()) {
            // Either the trimmed code text or the exact name matches, so (short) 2 and
            // "TABELA_PRECO_CLIENTE" give the same constant. An unknown code returns null rather
            // than a default table kind.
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
