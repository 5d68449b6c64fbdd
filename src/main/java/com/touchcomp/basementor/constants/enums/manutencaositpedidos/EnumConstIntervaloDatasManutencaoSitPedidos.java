/*
 * Codes the order date a range applies to (issue date, expected exit date or expected billing
 * date) as shorts 0 to 2, with labels shown through toString.
 */
package com.touchcomp.basementor.constants.enums.manutencaositpedidos;

/**
 * Which order date the maintenance date range filters.
 */
public enum EnumConstIntervaloDatasManutencaoSitPedidos {

    DATA_EMISSAO((short) 0, "Data Emissão"),
    DATA_SAIDA((short) 1, "Data Previsão Saída"),
    DATA_FATURAMENTO((short) 2, "Data Previsão Faturamento");

    /**
     * A primitive short, so getValue and getEnumId return the same number and never null.
     */
    private final short value;
    private final String descricao;

    EnumConstIntervaloDatasManutencaoSitPedidos(short value, String descricao) {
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
    public static EnumConstIntervaloDatasManutencaoSitPedidos get(Object value) {
        if (value == null) {
            return null;
        }
        // The argument is trimmed before it is compared with the code text and the exact name, so
        // " 2 " and "DATA_FATURAMENTO" both give DATA_FATURAMENTO. Double 2.0, whose text is
        // "2.0", gives null.
        String code = value.toString().trim();
        for (EnumConstIntervaloDatasManutencaoSitPedidos e : values()) {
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
