/*
 * Codes CT-e print orientation as boxed Shorts 1 and 2, and get matches them by text.
 */
package com.touchcomp.basementor.constants.enums.cte;

public enum EnumConstFormatoImpressaoCTe {

    FORMATO_RETRATO((short) 1),
    FORMATO_PAISAGEM((short) 2);

    private final Short value;

    EnumConstFormatoImpressaoCTe(Short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }

    public static EnumConstFormatoImpressaoCTe get(Object value) {
        for (EnumConstFormatoImpressaoCTe e : values()) {
            // A null argument becomes "null" and matches nothing; get(2) or get("2") gives
            // FORMATO_PAISAGEM.
            if (String.valueOf(e.value).equals(String.valueOf(value))) {
                return e;
            }
        }
        return null;
    }
}
