/*
 * Gives the two proxy uses, HTTP browsing and e-mail, the short codes 0 and 1.
 */
package com.touchcomp.basementor.constants.enums.proxy;

public enum EnumConstTipoProxy {

    NAVEGACAO_HTTP((short) 0),
    EMAIL((short) 1);

    private final short value;

    private EnumConstTipoProxy(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }
}
