/*
 * Maps each BI output mode to a short code that callers store and a label shown to users. The get
 * method turns a stored code, its text or a constant name back into the constant.
 */
package com.touchcomp.basementor.constants.enums;

/**
 * Output of a BI report: view, print or PDF file.
 */
public enum ConstEnumFormImprBI {

    VISUALIZAR((short) 0, "Visualizar"),
    IMPRIMIR((short) 1, "Imprimir"),
    PDF((short) 2, "PDF");

    private final short value;
    private final String descricao;

    ConstEnumFormImprBI(short value, String descricao) {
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
    public static ConstEnumFormImprBI get(Object value) {
        if (value == null) {
            return null;
        }
        // Trimming lets " 1 " match IMPRIMIR, while a Double 2.0 becomes "2.0", matches nothing
        // and gives null.
        String code = value.toString().trim();
        for (ConstEnumFormImprBI e : values()) {
            if (String.valueOf(e.value).equals(code) || e.name().equals(code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Returns the label, so lists and combo boxes show it instead of the constant name.
     */
    @Override
    public String toString() {
        return descricao;
    }
}
