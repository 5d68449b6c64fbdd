/*
 * Codes the three cost-split bases (percentages given on the leftovers, quantity produced, or sale
 * value) as shorts 0 to 2 with labels, and get resolves a stored code or name.
 */
package com.touchcomp.basementor.constants.enums.formulacaoprodutos;

/**
 * How the cost of a joint production (or of a disassembly) is split among the products it gives.
 */
public enum EnumConstTipoRateioDesmProdConjunta {

    PERCENTUAL_INFORMADO((short) 0, "Percentual informado nas sobras"),
    QUANTIDADE_PRODUZIDA((short) 1, "Proporcional à quantidade produzida"),
    VALOR_VENDA((short) 2, "Proporcional ao valor de venda");

    public final short value;
    private final String descricao;

    private EnumConstTipoRateioDesmProdConjunta(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public Short getValue() {
        return value;
    }

    public static EnumConstTipoRateioDesmProdConjunta get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTipoRateioDesmProdConjunta e : values()) {
            // Numeric input matches through its text, so Integer 1 or Short 1 gives
            // QUANTIDADE_PRODUZIDA, but Double 1.0 or a BigDecimal of 1.0 gives null because their
            // text is "1.0".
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
