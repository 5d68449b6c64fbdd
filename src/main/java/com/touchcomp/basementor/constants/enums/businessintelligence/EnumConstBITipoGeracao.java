/*
 * Codes where a BI draws its rows, from 0 to 4, each with a label for display.
 */
package com.touchcomp.basementor.constants.enums.businessintelligence;

/**
 * Data source of a BI: where its rows come from when it is built.
 */
public enum EnumConstBITipoGeracao {

    TIPO_GERACAO_BI_SQL((short) 0, "Consulta SQL"),
    TIPO_GERACAO_BI_HIBERNATE((short) 1, "Consulta HQL (Hibernate)"),
    TIPO_GERACAO_BI_OBJETOS((short) 2, "Objetos"),
    TIPO_GERACAO_BI_CODIGO_JAVA((short) 3, "Código Java"),
    TIPO_GERACAO_BI_ARQ((short) 4, "Arquivo XML");

    private final short value;
    private final String descricao;

    EnumConstBITipoGeracao(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    /**
     * Boxes the code into a Short for callers that store it as an object.
     */
    public Short getValue() {
        return value;
    }

    /**
     * Takes a primitive short, so null cannot be passed; codes outside 0 to 4 return null, for
     * example get((short) 5).
     */
    public static EnumConstBITipoGeracao get(short value) {
        for (EnumConstBITipoGeracao e : values()) {
            if (e.value == value) {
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
