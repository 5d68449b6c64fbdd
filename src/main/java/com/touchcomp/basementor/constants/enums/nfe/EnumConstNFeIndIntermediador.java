/*
 * Resolves the intermediary-indicator code to a constant with a display text. getValue and
 * getEnumId return the same code, and valueOfCodigo is only another entry point to get.
 */
package com.touchcomp.basementor.constants.enums.nfe;

/**
 * NF-e intermediary indicator (indIntermed); NAO_SE_APLICA is not sent.
 */
public enum EnumConstNFeIndIntermediador {

    PLATAFORMA_PROPRIA_NAO_SE_APLICA((short) 0, "0 - Sem intermediador (site/plataforma própria)"),
    PLATAFORMA_TERCEIROS((short) 1, "1 - Site/plataforma de terceiros"),
    NAO_SE_APLICA((short) 9, "Não se aplica");

    private final short value;
    private final String descricao;

    EnumConstNFeIndIntermediador(short value, String descricao) {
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
    public static EnumConstNFeIndIntermediador get(Object value) {
        if (value == null) {
            return null;
        }
        String code = value.toString().trim();
        for (EnumConstNFeIndIntermediador e : values()) {
            // Either the code or the constant name matches after trimming: (short) 1, " 1" and
            // "PLATAFORMA_TERCEIROS" all give PLATAFORMA_TERCEIROS, while 9 gives NAO_SE_APLICA.
            // Anything else, including lower-case names, returns null.
            if (String.valueOf(e.value).equals(code) || e.name().equals(code)) {
                return e;
            }
        }
        return null;
    }

    public static EnumConstNFeIndIntermediador valueOfCodigo(Object codigo) {
        return get(codigo);
    }

    @Override
    public String toString() {
        return descricao;
    }
}
