/*
 * Codes whether a collaborator event applies in every period or only in a given one, as short 0 or
 * 1 with a label. The get method resolves a code, its text or a constant name.
 */
package com.touchcomp.basementor.constants.enums.colaborador;

public enum EnumConstTipoOcorrenciaEvtColaborador {

    TP_OCORRENCIA_TODOS_PERIODOS((short) 0, "Todos os períodos"),
    TP_OCORRENCIA_ESPECIFICAMENTE_PERIODO((short) 1, "Especificamente no período");

    public final short value;
    private final String descricao;

    private EnumConstTipoOcorrenciaEvtColaborador(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public Short getValue() {
        return value;
    }

    /**
     * Returns the same code as getValue under a second name.
     */
    public Short getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstTipoOcorrenciaEvtColaborador get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTipoOcorrenciaEvtColaborador e : values()) {
            // Nothing is trimmed: get(1) or "TP_OCORRENCIA_ESPECIFICAMENTE_PERIODO" match, but "
            // 1" gives null.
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
