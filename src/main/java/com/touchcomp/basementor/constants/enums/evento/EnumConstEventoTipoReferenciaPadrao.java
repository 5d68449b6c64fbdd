/*
 * Codes an event's default reference, either a value (0) or the days or hours of the work schedule
 * (1), with labels for display.
 */
package com.touchcomp.basementor.constants.enums.evento;

public enum EnumConstEventoTipoReferenciaPadrao {

    REFERENCIA_VALOR((short) 0, "Valor de referência"),
    REFERENCIA_DIAS_HORA_JORNADA((short) 1, "Dias/horas da jornada");

    public final short value;
    private final String descricao;

    private EnumConstEventoTipoReferenciaPadrao(short value, String descricao) {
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

    public static EnumConstEventoTipoReferenciaPadrao get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstEventoTipoReferenciaPadrao e : values()) {
            // Passing the enum's own toString, such as "Valor de referência", returns null because
            // only the code text and name() are compared. Use getValue or name() to round-trip.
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
