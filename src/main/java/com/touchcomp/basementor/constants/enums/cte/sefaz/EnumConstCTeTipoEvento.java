/*
 * Holds CT-e event type codes as six-digit strings. The get method maps a code back to its
 * constant by comparing text.
 */
package com.touchcomp.basementor.constants.enums.cte.sefaz;

public enum EnumConstCTeTipoEvento {

    CANCELAMENTO("110111"),
    CARTA_CORRECAO("110110"),
    EPEC("110113"),
    PRESTACAO_DESACORDO("610110");

    private final String value;

    EnumConstCTeTipoEvento(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static EnumConstCTeTipoEvento get(Object value) {
        for (EnumConstCTeTipoEvento e : values()) {
            // Compares text exactly, so get("110110") gives CARTA_CORRECAO; the number 110110 also
            // matches because its text is the same, while null gives null.
            if (String.valueOf(e.value).equals(String.valueOf(value))) {
                return e;
            }
        }
        return null;
    }
}
