/*
 * Lists the collection situations with short codes 0 to 3 and labels. get maps a code or a name
 * back to a constant, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.situacaocobranca;

public enum EnumConstSituacaoCobranca {

    NORMAL((short) 0, "Normal"),
    DESCONTADA((short) 1, "Descontada"),
    PROTESTADA((short) 2, "Protestada"),
    CARTORIO((short) 3, "Cartório");

    public final short value;
    private final String descricao;

    private EnumConstSituacaoCobranca(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    /**
     * The primitive field is autoboxed into a Short on each call, so this getter and getEnumId
     * never return null.
     */
    public Short getValue() {
        return value;
    }

    public Short getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstSituacaoCobranca get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstSituacaoCobranca e : values()) {
            // There is no trimming here: "3" and "CARTORIO" give CARTORIO, but " 3" gives null.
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
