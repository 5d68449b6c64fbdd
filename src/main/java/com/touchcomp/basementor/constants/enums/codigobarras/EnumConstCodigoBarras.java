/*
 * Codes the barcode kinds as shorts with labels. The get method resolves a stored code, its text
 * or a constant name, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.codigobarras;

/**
 * Kinds of barcode the system reads, told apart by their prefix.
 */
public enum EnumConstCodigoBarras {

    CODIGO_BARRAS_PRODUTO((short) 0, "Código de barras de produto"),
    CODIGO_BARRAS_OS_LINHA_PROD((short) 1, "Ordem de serviço de produção (linha)");

    /**
     * This is a public boxed Short, which String.valueOf renders as "0" or "1" for get.
     */
    public final Short value;
    private final String descricao;

    private EnumConstCodigoBarras(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public Short getValue() {
        return value;
    }

    public static EnumConstCodigoBarras get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstCodigoBarras e : values()) {
            // Nothing is trimmed: get(1) or get("CODIGO_BARRAS_OS_LINHA_PROD") match, but " 1"
            // does not.
            if (String.valueOf(e.value).equals(value.toString()) || e.name().equals(value.toString())) {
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
