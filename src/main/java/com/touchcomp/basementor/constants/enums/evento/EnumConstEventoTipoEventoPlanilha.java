/*
 * Codes whether a spreadsheet event carries a reference (0) or a value (1), and get resolves a
 * stored code or name back to the constant.
 */
package com.touchcomp.basementor.constants.enums.evento;

public enum EnumConstEventoTipoEventoPlanilha {

    /**
     * These constant names repeat names in EnumConstEventoMedias with other codes. Here
     * MEDIA_VALOR is 1 and there it is 2, so codes must not be mixed between the two.
     */
    MEDIA_REFERENCIA((short) 0, "Referência"),
    MEDIA_VALOR((short) 1, "Valor");

    public final short value;
    private final String descricao;

    private EnumConstEventoTipoEventoPlanilha(short value, String descricao) {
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

    public static EnumConstEventoTipoEventoPlanilha get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstEventoTipoEventoPlanilha e : values()) {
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
