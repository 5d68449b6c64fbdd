/*
 * Gives the two production processes, production line and made to order, short codes 0 and 1 with
 * labels, and get maps a stored code or name back to one of them.
 */
package com.touchcomp.basementor.constants.enums.eventoosproducao;

/**
 * Production process of made-to-order production orders.
 */
public enum EnumTipoEventoOSProducaoLinhaSobEncomenda {

    LINHA_PRODUCAO((short) 0, "Linha de Produção"),
    SOB_ENCOMENDA((short) 1, "Sob Encomenda");

    private final short value;
    private final String descricao;

    EnumTipoEventoOSProducaoLinhaSobEncomenda(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public short getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * The constant whose code equals the given value (a number or its text), or null.
     */
    public static EnumTipoEventoOSProducaoLinhaSobEncomenda get(Object value) {
        if (value == null) {
            return null;
        }
        // Trimming first makes " 0 " resolve to LINHA_PRODUCAO and " SOB_ENCOMENDA" resolve by
        // name. The label "Sob Encomenda" still gives null.
        String code = value.toString().trim();
        for (EnumTipoEventoOSProducaoLinhaSobEncomenda e : values()) {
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
