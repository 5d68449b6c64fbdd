/*
 * Codes an entry as realized (0) or provisioned (1). get checks for null inside the loop, so a
 * null argument fails every comparison and returns null, while "0" or Short 0 gives REALIZADO.
 */
package com.touchcomp.basementor.constants.enums.lancamentogerencial;

/**
 * Whether a management accounting entry is realized or only provisioned.
 */
public enum EnumProvisionamentoLancamentoCTBGerencial {

    REALIZADO((short) 0), PROVISIONADO((short) 1);

    private final Short value;

    EnumProvisionamentoLancamentoCTBGerencial(short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }

    public static EnumProvisionamentoLancamentoCTBGerencial get(Object value) {
        for (EnumProvisionamentoLancamentoCTBGerencial e : values()) {
            if (value != null && e.value.toString().equals(value.toString())) {
                return e;
            }
        }
        return null;
    }
}
