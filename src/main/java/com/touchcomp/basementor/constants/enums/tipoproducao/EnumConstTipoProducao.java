/*
 * Lists the production output kinds with short codes 0 to 2 and labels. get maps a code or a name
 * back to a constant, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.tipoproducao;

/**
 * Kind of an output of production (TipoProducao.tipo): the product made, a loss (refuse) or a leftover.
 */
public enum EnumConstTipoProducao {

    PRODUCAO((short) 0, "Produção"),
    PERDA((short) 1, "Perda / refugo"),
    SOBRA((short) 2, "Sobra");

    /**
     * A public boxed Short, filled by autoboxing in the constructor, so it is never null.
     */
    public final Short value;
    private final String descricao;

    private EnumConstTipoProducao(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public Short getValue() {
        return value;
    }

    public static EnumConstTipoProducao get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTipoProducao e : values()) {
            // The comparison is untrimmed: 1 or "PERDA" give PERDA, while the label "Perda /
            // refugo" gives null.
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
