/*
 * Codes the source of productive capacity for cost analysis as short 0 or 1 with a label. The get
 * method resolves a stored code, its text or a constant name, and toString returns the label.
 */
package com.touchcomp.basementor.constants.enums.custopcplinhaprod;

/**
 * Source of the productive capacity used in cost analysis.
 */
public enum EnumConstCustoPcpTpCapProdutiva {

    TP_ANAL_CAP_PROD_ROTEIRO_PROD((short) 0, "Roteiro de Produção"),
    TP_ANAL_CAP_PROD_CELULA((short) 1, "Célula Produtiva");

    private final short value;
    private final String descricao;

    EnumConstCustoPcpTpCapProdutiva(short value, String descricao) {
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
    public static EnumConstCustoPcpTpCapProdutiva get(Object value) {
        if (value == null) {
            return null;
        }
        // After trimming, "1 " or "TP_ANAL_CAP_PROD_CELULA" give the productive-cell source, while
        // "celula" or 2 give null.
        String code = value.toString().trim();
        for (EnumConstCustoPcpTpCapProdutiva e : values()) {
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
