/*
 * Maps a stored code, 0 to 10, to its constant through get, and back again through getEnumId.
 */
package com.touchcomp.basementor.constants.enums.pessoa;

public enum EnumConstPessoa {

    CLIENTE((short) 0),
    FORNECEDOR((short) 1),
    COLABORADOR((short) 2),
    TRANSPORTADOR((short) 3),
    REPRESENTANTE((short) 4),
    OUTROS((short) 5),
    PESSOA((short) 6),
    EMPRESA((short) 7),
    AGENCIA_VALOR((short) 8),
    OUTRO_CREDOR((short) 9),
    OUTRO_DEVEDOR((short) 10);

    private final Short value;

    EnumConstPessoa(Short value) {
        this.value = value;
    }

    public Short getEnumId() {
        return value;
    }

    public static EnumConstPessoa get(Object value) {
        for (EnumConstPessoa e : values()) {
            // Comparison is by decimal text, so 10 matches OUTRO_DEVEDOR and not OUTROS. A null
            // input becomes "null" and returns null.
            if (String.valueOf(e.value).equals(String.valueOf(value))) {
                return e;
            }
        }
        return null;
    }
}
