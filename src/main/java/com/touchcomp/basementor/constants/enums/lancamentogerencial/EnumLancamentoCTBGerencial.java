/*
 * Codes the entry side as boxed Shorts, 0 for debit and 1 for credit. get compares texts, so "1"
 * or Short 1 gives CREDITO, and null or any other input gives null.
 */
package com.touchcomp.basementor.constants.enums.lancamentogerencial;

/**
 * Debit or credit side of a management accounting entry.
 */
public enum EnumLancamentoCTBGerencial {

    DEBITO((short) 0), CREDITO((short) 1);

    private final Short value;

    EnumLancamentoCTBGerencial(short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }

    public static EnumLancamentoCTBGerencial get(Object value) {
        for (EnumLancamentoCTBGerencial e : values()) {
            if (value != null && e.value.toString().equals(value.toString())) {
                return e;
            }
        }
        return null;
    }
}
