/*
 * Pairs each provider with a short code and a label. valueOfCodigo maps a stored code back to a
 * constant, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.receitaagronomica;

/**
 * Providers of the agronomic prescription service a product's prescriptions are issued through.
 */
public enum EnumConstProvedorRecAgro {

    NENHUM((short) 0, "Nenhum"),
    RECEITA_ONLINE((short) 1, "Receita agronômica on-line"),
    EMISSAO_PROPRIA((short) 2, "Emissão própria (agrônomo da empresa)");

    /**
     * Public and boxed; the constructor autoboxes its short argument, so value is never null.
     */
    public final Short value;
    private final String descricao;

    private EnumConstProvedorRecAgro(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public Short getValue() {
        return value;
    }

    public static EnumConstProvedorRecAgro valueOfCodigo(Object codigo) {
        if (codigo == null) {
            return null;
        }
        for (EnumConstProvedorRecAgro e : values()) {
            // Only the code is compared, untrimmed and without the name: 2 or "2" give
            // EMISSAO_PROPRIA, while " 2" or "NENHUM" give null.
            if (String.valueOf(e.value).equals(codigo.toString())) {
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
