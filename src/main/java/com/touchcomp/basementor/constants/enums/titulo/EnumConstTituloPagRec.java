/*
 * Distinguishes payment titles (code 0) from receipt titles (code 1), each with a label. get maps
 * a code or a name back to a constant, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.titulo;

public enum EnumConstTituloPagRec {

    TIPO_TITULO_PAG((short) 0, "Pagamento"),
    TIPO_TITULO_REC((short) 1, "Recebimento");

    public final short value;
    private final String descricao;

    private EnumConstTituloPagRec(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    /**
     * Returns the primitive field boxed as a Short, so it is never null.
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

    public static EnumConstTituloPagRec get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTituloPagRec e : values()) {
            // There is no trimming: 0 or "TIPO_TITULO_PAG" give TIPO_TITULO_PAG, while " 0" gives
            // null.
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
