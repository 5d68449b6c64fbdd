/*
 * Holds the title kinds as short codes 0 to 2. get maps a stored code back to a constant, falling
 * back to AMBOS, and the is-methods test the constant itself.
 */
package com.touchcomp.basementor.constants.enums.titulo;

/**
 * Which kinds of titles a user group may handle: payments, receipts or both.
 */
public enum EnumConstTituloPagRecRel {

    PAGAMENTO((short) 0, "Pagamento"),
    RECEBIMENTO((short) 1, "Recebimento"),
    AMBOS((short) 2, "Ambos");

    public final short value;
    private final String descricao;

    private EnumConstTituloPagRecRel(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public Short getValue() {
        return value;
    }

    /**
     * True only for PAGAMENTO, so this method does not report AMBOS as payment; isAmbos covers
     * that case.
     */
    public boolean isPagamento() {
        return this == PAGAMENTO;
    }

    public boolean isRecebimento() {
        return this == RECEBIMENTO;
    }

    public boolean isAmbos() {
        return this == AMBOS;
    }

    /**
     * A null or unknown value allows both kinds.
     */
    public static EnumConstTituloPagRecRel get(Object value) {
        if (value != null) {
            for (EnumConstTituloPagRecRel e : values()) {
                // Only the code text is compared, so the name "PAGAMENTO", or " 0" with a space,
                // falls through to AMBOS.
                if (String.valueOf(e.value).equals(value.toString())) {
                    return e;
                }
            }
        }
        return AMBOS;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
