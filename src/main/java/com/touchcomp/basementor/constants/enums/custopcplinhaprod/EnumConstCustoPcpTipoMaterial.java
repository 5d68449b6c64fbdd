/*
 * Codes the material kind in production cost analysis as short 0 or 1 with a label. The get method
 * resolves a stored code, its text or a constant name, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.custopcplinhaprod;

/**
 * Kind of material in a production cost analysis.
 */
public enum EnumConstCustoPcpTipoMaterial {

    TIPO_MAT_MATERIA_PRIMA((short) 0, "Matéria Prima"),
    TIPO_MAT_SEMI_ACAB_ACABADO((short) 1, "Semi Acabado/Acabado");

    private final short value;
    private final String descricao;

    EnumConstCustoPcpTipoMaterial(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    /**
     * Returns the same code as getValue under a second name.
     */
    public short getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * The constant whose code equals the given value (a number or its text), or null.
     */
    public static EnumConstCustoPcpTipoMaterial get(Object value) {
        if (value == null) {
            return null;
        }
        // After trimming, " 1" or "TIPO_MAT_SEMI_ACAB_ACABADO" give the semi-finished kind, while
        // 2 gives null.
        String code = value.toString().trim();
        for (EnumConstCustoPcpTipoMaterial e : values()) {
            if (String.valueOf(e.value).equals(code) || e.name().equals(code)) {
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
