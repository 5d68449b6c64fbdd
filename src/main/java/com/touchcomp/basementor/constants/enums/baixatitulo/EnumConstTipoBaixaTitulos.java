/*
 * Lists the origins of a title settlement, each with a short code and a label. The get method
 * resolves a stored code or a constant name, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.baixatitulo;

public enum EnumConstTipoBaixaTitulos {

    BAIXA_TITULOS_ORIG_PADRAO((short) 0, "Baixa padrão"),
    BAIXA_TITULOS_ORIG_BORDERO((short) 1, "Baixa por borderô"),
    BAIXA_TITULOS_ORIG_CNAB((short) 2, "Baixa por retorno CNAB");

    public final short value;
    private final String descricao;

    private EnumConstTipoBaixaTitulos(short value, String descricao) {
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

    public static EnumConstTipoBaixaTitulos get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTipoBaixaTitulos e : values()) {
            // Nothing is trimmed here: "2" or "BAIXA_TITULOS_ORIG_CNAB" match, but " 2" gives
            // null, as does any code outside 0 to 2.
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
