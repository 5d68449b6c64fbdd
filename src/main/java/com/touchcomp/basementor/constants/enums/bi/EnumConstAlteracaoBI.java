/*
 * Codes the kind of change a BI carries when it is sent to the repository. The get method maps a
 * stored code back to the constant, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.bi;

/**
 * What a BI sent to the repository is: a new BI, or simple/complex changes of one already there.
 * Changes of a BI already in the repository give it a new version.
 */
public enum EnumConstAlteracaoBI {

    TIPO_CRIACAO_NOVO_BI((short) 0, "Criação de novo BI"),
    TIPO_ALTERACOES_SIMPLES((short) 1, "Alterações simples"),
    TIPO_ALTERACOES_COMPLEXAS((short) 2, "Alterações complexas");

    private final short value;
    private final String descricao;

    EnumConstAlteracaoBI(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public Short getValue() {
        return value;
    }

    public static EnumConstAlteracaoBI get(Object value) {
        for (EnumConstAlteracaoBI e : values()) {
            // Compares only numeric text: get(2) or get("2") gives TIPO_ALTERACOES_COMPLEXAS,
            // while a constant name or null gives null.
            if (value != null && String.valueOf(e.value).equals(String.valueOf(value))) {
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
