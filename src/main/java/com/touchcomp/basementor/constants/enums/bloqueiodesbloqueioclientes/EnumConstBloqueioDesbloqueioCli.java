/*
 * Codes the kinds of client blocking request as shorts with labels. The get method recovers the
 * constant from a stored code, its text or a constant name, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.bloqueiodesbloqueioclientes;

/**
 * Kind of client blocking/unblocking request.
 */
public enum EnumConstBloqueioDesbloqueioCli {

    LIBERACAO_CHAVES((short) 0, "Liberação de Chaves"),
    BLOQUEIO_FINANCEIRO((short) 1, "Bloqueio Financeiro");

    private final short value;
    private final String descricao;

    EnumConstBloqueioDesbloqueioCli(short value, String descricao) {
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
    public static EnumConstBloqueioDesbloqueioCli get(Object value) {
        if (value == null) {
            return null;
        }
        // Trimming before the comparison means " 0" gives LIBERACAO_CHAVES, while a lower-case
        // name such as "bloqueio_financeiro" still gives null.
        String code = value.toString().trim();
        for (EnumConstBloqueioDesbloqueioCli e : values()) {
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
