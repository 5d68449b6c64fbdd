/*
 * Maps a stored status code, 0 to 2, to its constant through get, and back again through getValue.
 */
package com.touchcomp.basementor.constants.enums.ordemservico;

/**
 * Status of a service order or service request.
 */
public enum EnumConstStatusOrdemServico {

    ABERTO((short) 0),
    FECHADO((short) 1),
    CANCELADO((short) 2);

    private final Short value;

    EnumConstStatusOrdemServico(Short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }

    public static EnumConstStatusOrdemServico get(Object value) {
        for (EnumConstStatusOrdemServico e : values()) {
            // Null is rejected inside the loop, so it returns null; otherwise 1 and "1" give
            // FECHADO.
            if (value != null && String.valueOf(e.value).equals(String.valueOf(value))) {
                return e;
            }
        }
        return null;
    }
}
