/*
 * Codes the entry regime as 0, 1 or 2. get compares the boxed code's text with the argument's
 * untrimmed text, so Short 2 gives LIQUIDACAO, while " 2" or the name "LIQUIDACAO" gives null.
 */
package com.touchcomp.basementor.constants.enums.lancamentogerencial;

/**
 * Regime of a management accounting entry: accrual, accrual and settlement, or settlement.
 */
public enum EnumTipoLancamentoCTBGerencial {

    COMPETENCIA((short) 0), COMPETENCIA_LIQUIDACAO((short) 1), LIQUIDACAO((short) 2);

    private final Short value;

    EnumTipoLancamentoCTBGerencial(short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }

    public static EnumTipoLancamentoCTBGerencial get(Object value) {
        for (EnumTipoLancamentoCTBGerencial e : values()) {
            if (value != null && e.value.toString().equals(value.toString())) {
                return e;
            }
        }
        return null;
    }
}
