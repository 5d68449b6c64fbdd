/*
 * Codes how third-party invoice items are checked, as short 0 or 1 with a label shown by toString.
 */
package com.touchcomp.basementor.constants.enums.confnfterceiros;

public enum EnumConstTipoConfNFTercItens {

    CONF_CADASTRO_PROD(0, "Conforme cadastro do produto"),
    CONFERIR_TODOS_ITENS(1, "Conferir todos os itens");

    public final short value;
    private final String descricao;

    /**
     * Takes an int so the constants need no cast, then narrows it to a short.
     */
    private EnumConstTipoConfNFTercItens(int value, String descricao) {
        this.value = (short) value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstTipoConfNFTercItens get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTipoConfNFTercItens e : values()) {
            // Matches only the numeric text: get(0) or get("0") give CONF_CADASTRO_PROD, while a
            // name or 2 give null.
            if (String.valueOf(e.value).equals(value.toString())) {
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
