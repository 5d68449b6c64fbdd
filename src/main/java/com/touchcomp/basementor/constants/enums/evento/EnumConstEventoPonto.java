/*
 * Codes how time-clock records are handled for an event (discarded, tallied per day, or tallied
 * per hour) as shorts 0, 1 and 2.
 */
package com.touchcomp.basementor.constants.enums.evento;

public enum EnumConstEventoPonto {

    DESCARTAR_PONTO((short) 0, "Descartar ponto"),
    APURAR_PONTO_POR_DIA((short) 1, "Apurar ponto por dia"),
    APURAR_PONTO_POR_HORA((short) 2, "Apurar ponto por hora");

    public final short value;
    private final String descricao;

    private EnumConstEventoPonto(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public Short getValue() {
        return value;
    }

    public Short getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstEventoPonto get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstEventoPonto e : values()) {
            // The argument's text is compared with each code and then with each name, so
            // APURAR_PONTO_POR_HORA is found from 2 or from its name. Unmatched input returns
            // null, as null does.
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
