/*
 * Lists the optional print parameters of a BI, each with its key, a Double default and a label
 * shown by toString. Callers read the key through getEnumId and the default through getValue.
 */
package com.touchcomp.basementor.constants.enums.bi;

/**
 * Optional printing parameters of a BI: the key stored with the BI and its default value.
 */
public enum EnumConstBusinessIntelligenceOpImpressao {

    NUMERO_COPIAS("NUMERO_COPIAS", 1.0, "Número de cópias"),
    IMPRIMIR_FRENTE_VERSO("IMPRIMIR_FRENTE_VERSO", 0.0, "Imprimir frente e verso (1 = sim)"),
    MARGEM_SUPERIOR("MARGEM_SUPERIOR", 0.0, "Margem superior adicional (pontos)");

    /**
     * Each key has the same text as its constant name, so as the constants stand, the key and
     * name() are interchangeable.
     */
    private final String enumId;
    private final Double value;
    private final String descricao;

    EnumConstBusinessIntelligenceOpImpressao(String enumId, Double value, String descricao) {
        this.enumId = enumId;
        this.value = value;
        this.descricao = descricao;
    }

    public String getEnumId() {
        return enumId;
    }

    public Double getValue() {
        return value;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
