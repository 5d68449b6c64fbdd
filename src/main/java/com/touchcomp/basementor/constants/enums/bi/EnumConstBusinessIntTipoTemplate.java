/*
 * Codes the BI template kind as a short with a label. The get method accepts any value whose text
 * is the code, so get(1) yields PLANILHA, and unknown codes or null yield null.
 */
package com.touchcomp.basementor.constants.enums.bi;

/**
 * How the layout of a BI is delivered: filled in as a printable report or as a spreadsheet.
 */
public enum EnumConstBusinessIntTipoTemplate {

    JASPER_PRINT((short) 0, "Relatório (JasperReports)"),
    PLANILHA((short) 1, "Planilha");

    private final short value;
    private final String descricao;

    EnumConstBusinessIntTipoTemplate(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public Short getValue() {
        return value;
    }

    public static EnumConstBusinessIntTipoTemplate get(Object value) {
        for (EnumConstBusinessIntTipoTemplate e : values()) {
            if (value != null && String.valueOf(e.value).equals(String.valueOf(value))) {
                return e;
            }
        }
        return null;
    }

    /**
     * Returns the label so that selection lists show it.
     */
    @Override
    public String toString() {
        return descricao;
    }
}
