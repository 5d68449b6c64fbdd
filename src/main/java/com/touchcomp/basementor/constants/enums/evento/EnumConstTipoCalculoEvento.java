/*
 * Codes the calculation an event belongs to (payroll, vacation, 13th salary, termination, or
 * supplementary 13th payroll) as shorts 0 to 4 with labels.
 */
package com.touchcomp.basementor.constants.enums.evento;

public enum EnumConstTipoCalculoEvento {

    CALCULO_FOLHA_DE_PAGAMENTO((short) 0, "Folha de Pagamento"),
    CALCULO_FERIAS((short) 1, "Férias"),
    CALCULO_DEC_13O((short) 2, "13º Salário"),
    CALCULO_RESCISAO((short) 3, "Rescisão"),
    CALCULO_FOLHA_COMPLEMENTAR_DEC((short) 4, "Folha Complementar de 13º");

    public final short value;
    private final String descricao;

    private EnumConstTipoCalculoEvento(short value, String descricao) {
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

    public static EnumConstTipoCalculoEvento get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstTipoCalculoEvento e : values()) {
            // Constants are checked in declaration order and the first match wins. "4" gives
            // CALCULO_FOLHA_COMPLEMENTAR_DEC, and 5 or a negative number gives null.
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
