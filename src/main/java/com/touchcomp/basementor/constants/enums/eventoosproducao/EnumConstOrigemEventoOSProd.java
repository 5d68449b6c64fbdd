/*
 * Gives each event origin a short code and a label, and get resolves a stored code or constant
 * name back to the origin.
 */
package com.touchcomp.basementor.constants.enums.eventoosproducao;

/**
 * Where a production-line service order event came from: typed in full on the event screen, imported from pre-events, or from the packages produced.
 */
public enum EnumConstOrigemEventoOSProd {

    COMPLETO((short) 0, "Completo"),
    PRE_EVENTO((short) 1, "Pré-evento"),
    EMBALAGEM_PRODUCAO((short) 2, "Embalagens produzidas");

    /**
     * The code is held boxed as a public Short, so getValue returns this same object and
     * String.valueOf on it yields the plain number, for example "2" for EMBALAGEM_PRODUCAO.
     */
    public final Short value;
    private final String descricao;

    private EnumConstOrigemEventoOSProd(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public Short getValue() {
        return value;
    }

    public static EnumConstOrigemEventoOSProd get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstOrigemEventoOSProd e : values()) {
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
