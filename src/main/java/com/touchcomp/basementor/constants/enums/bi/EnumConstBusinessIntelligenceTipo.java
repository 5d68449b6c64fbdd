/*
 * Codes each BI kind as a short from 0 to 3 with a label. The get method matches the code's text,
 * so get(3) or get("3") gives EXPORTACAO_DADOS, and any name, null or other code gives null.
 */
package com.touchcomp.basementor.constants.enums.bi;

/**
 * Classification of a BI by what it shows.
 */
public enum EnumConstBusinessIntelligenceTipo {

    RELATORIO((short) 0, "Relatório"),
    GRAFICO((short) 1, "Gráfico"),
    INDICADOR((short) 2, "Indicador"),
    EXPORTACAO_DADOS((short) 3, "Exportação de dados");

    private final short value;
    private final String descricao;

    EnumConstBusinessIntelligenceTipo(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public Short getValue() {
        return value;
    }

    public static EnumConstBusinessIntelligenceTipo get(Object value) {
        for (EnumConstBusinessIntelligenceTipo e : values()) {
            if (value != null && String.valueOf(e.value).equals(String.valueOf(value))) {
                return e;
            }
        }
        return null;
    }

    /**
     * Returns the label for display lists.
     */
    @Override
    public String toString() {
        return descricao;
    }
}
