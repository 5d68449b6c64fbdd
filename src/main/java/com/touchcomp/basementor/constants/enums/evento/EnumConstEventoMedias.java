/*
 * Codes how an event's averages are taken (none, by reference, or by value) as shorts 0 to 2, with
 * labels shown through toString.
 */
package com.touchcomp.basementor.constants.enums.evento;

public enum EnumConstEventoMedias {

    SEM_MEDIA((short) 0, "Sem média"),
    MEDIA_REFERENCIA((short) 1, "Média por referência"),
    MEDIA_VALOR((short) 2, "Média por valor");

    public final short value;
    private final String descricao;

    private EnumConstEventoMedias(short value, String descricao) {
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

    public static EnumConstEventoMedias get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstEventoMedias e : values()) {
            // "2" and "MEDIA_VALOR" both resolve to MEDIA_VALOR. A label such as "Média por valor"
            // is not compared, so passing toString's output back returns null.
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
