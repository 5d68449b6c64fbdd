/*
 * Codes a payment means as payment (0) or transfer (1), and get resolves a stored code or constant
 * name back to it.
 */
package com.touchcomp.basementor.constants.enums.meiopagamento;

public enum EnumConstTipoMeioPagamento {

    PAGAMENTO((short) 0, "Pagamento"),
    TRANSFERENCIA((short) 1, "Transferência");

    public final short value;
    private final String descricao;

    private EnumConstTipoMeioPagamento(short value, String descricao) {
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

    public static EnumConstTipoMeioPagamento get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTipoMeioPagamento e : values()) {
            // Only exact text matches: "1" or "TRANSFERENCIA" gives TRANSFERENCIA, but the label
            // "Transferência" from toString, or "1 " with a trailing space, gives null.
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
