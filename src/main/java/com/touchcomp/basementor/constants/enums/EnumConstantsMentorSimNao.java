/*
 * Models a yes/no flag stored as short 0 or 1; get matches only the numeric text, never the
 * constant name.
 */
package com.touchcomp.basementor.constants.enums;

public enum EnumConstantsMentorSimNao {

    NAO((short) 0),
    SIM((short) 1);

    public final short value;

    private EnumConstantsMentorSimNao(short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }

    public Short getEnumId() {
        return value;
    }

    public static EnumConstantsMentorSimNao get(Object value) {
        for (EnumConstantsMentorSimNao e : values()) {
            // Any value whose text is "1" (a Short, an Integer or a String) gives SIM; null, "SIM"
            // or 2 give null.
            if (value != null && String.valueOf(e.value).equals(String.valueOf(value))) {
                return e;
            }
        }
        return null;
    }
}
