/*
 * Each constant pairs a code from 1 to 7 with a display text that toString returns, and get turns
 * a stored code back into its constant.
 */
package com.touchcomp.basementor.constants.enums.notasfiscais;

/**
 * Type of the transit permit for primary products (animal and plant transit guides) that an
 * invoice may carry; getEnumId is the value kept on the invoice.
 */
public enum EnumConstTipoGuiaTransitoProdPrim {

    GTA((short) 1, "GTA - Guia de Trânsito Animal"),
    TTA((short) 2, "TTA - Termo de Trânsito Animal"),
    DTA((short) 3, "DTA - Documento de Transferência Animal"),
    ATV((short) 4, "ATV - Autorização de Trânsito Vegetal"),
    PTV((short) 5, "PTV - Permissão de Trânsito Vegetal"),
    GTV((short) 6, "GTV - Guia de Trânsito Vegetal"),
    GUIA_FLORESTAL((short) 7, "Guia Florestal");

    private final Short enumId;
    private final String descricao;

    EnumConstTipoGuiaTransitoProdPrim(short enumId, String descricao) {
        this.enumId = enumId;
        this.descricao = descricao;
    }

    public Short getEnumId() {
        return enumId;
    }

    public static EnumConstTipoGuiaTransitoProdPrim get(Object id) {
        for (EnumConstTipoGuiaTransitoProdPrim e : values()) {
            // The null test sits inside the loop, so a null id simply never matches and get
            // returns null. Matching is on exact text, so 5 and "5" give PTV but " 5" does not.
            if (id != null && e.enumId.toString().equals(id.toString())) {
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
