/*
 * Codes whether production cost is analysed by productive cell or by function, as short 0 or 1
 * with a label. The get method turns a stored code, its text or a name back into the constant.
 */
package com.touchcomp.basementor.constants.enums.custopcplinhaprod;

/**
 * How production cost is analysed.
 */
public enum EnumConstCustoPcpTpAnaCusto {

    ANALISAR_POR_CELULA((short) 0, "Por Célula Produtiva"),
    ANALISAR_POR_FUNCAO((short) 1, "Por Função");

    private final short value;
    private final String descricao;

    EnumConstCustoPcpTpAnaCusto(short value, String descricao) {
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
    public static EnumConstCustoPcpTpAnaCusto get(Object value) {
        if (value == null) {
            return null;
        }
        // After trimming, " 0" or "ANALISAR_POR_CELULA" give the per-cell choice, while a
        // lower-case name or 5 give null.
        String code = value.toString().trim();
        for (EnumConstCustoPcpTpAnaCusto e : values()) {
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
