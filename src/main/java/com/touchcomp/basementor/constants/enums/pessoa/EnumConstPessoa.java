package com.touchcomp.basementor.constants.enums.pessoa;

public enum EnumConstPessoa {

    CLIENTE((short) 0),
    FORNECEDOR((short) 1),
    COLABORADOR((short) 2),
    TRANSPORTADOR((short) 3),
    REPRESENTANTE((short) 4),
    OUTROS((short) 5);

    private final Short value;

    EnumConstPessoa(Short value) {
        this.value = value;
    }

    public Short getEnumId() {
        return value;
    }

    public static EnumConstPessoa get(Object value) {
        for (EnumConstPessoa e : values()) {
            if (String.valueOf(e.value).equals(String.valueOf(value))) {
                return e;
            }
        }
        return null;
    }
}
