/*
 * Codes which bank detail is given (bank account 0, CNPJ number 1, PIX key 2), and get maps the
 * stored code back. A null argument becomes "null" and so returns null.
 */
package com.touchcomp.basementor.constants.enums.manifestocteeletronico;

public enum EnumConstManifestoCteInfBancarias {

    CONTA_BANCO((short) 0),
    NUMERO_CNPJ((short) 1),
    CHAVE_PIX((short) 2);

    private final Short value;

    EnumConstManifestoCteInfBancarias(Short value) {
        this.value = value;
    }

    public Short getEnumId() {
        return value;
    }

    public static EnumConstManifestoCteInfBancarias get(Object value) {
        for (EnumConstManifestoCteInfBancarias e : values()) {
            if (String.valueOf(e.value).equals(String.valueOf(value))) {
                return e;
            }
        }
        return null;
    }
}
