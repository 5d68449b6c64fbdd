/*
 * Codes the kind of PIX key from 0 (NENHUM) to 4 (ALEATORIO), and get resolves a stored code.
 */
package com.touchcomp.basementor.constants.enums.manifestocteeletronico;

public enum EnumConstManifestoCteChavePix {

    NENHUM((short) 0),
    EMAIL((short) 1),
    CPF_CNPJ((short) 2),
    TELEFONE((short) 3),
    ALEATORIO((short) 4);

    private final Short value;

    EnumConstManifestoCteChavePix(Short value) {
        this.value = value;
    }

    public Short getEnumId() {
        return value;
    }

    public static EnumConstManifestoCteChavePix get(Object value) {
        for (EnumConstManifestoCteChavePix e : values()) {
            // String.valueOf turns a null argument into "null", which matches no code, so null
            // returns null without a separate check.
            if (String.valueOf(e.value).equals(String.valueOf(value))) {
                return e;
            }
        }
        return null;
    }
}
