/*
 * Maps a stored code, 0 to 2, to its constant through get, and back again through getEnumId.
 */
package com.touchcomp.basementor.constants.enums.opcoesfaturamentomanifestocte;

public enum EnumConstManifestoCteTipoAntecipado {

    NAO_PERMITE_ANTECIPAR((short) 0),
    PERMITE_ANTECIPAR_PARCELAS((short) 1),
    PERMITE_ANTECIPAR_PARCELAS_MEDIANTE_CONFIRMACAO((short) 2);

    private final Short value;

    EnumConstManifestoCteTipoAntecipado(Short value) {
        this.value = value;
    }

    public Short getEnumId() {
        return value;
    }

    public static EnumConstManifestoCteTipoAntecipado get(Object value) {
        for (EnumConstManifestoCteTipoAntecipado e : values()) {
            // A null input becomes the text "null", which matches no code, so get returns null. No
            // trimming is done, so " 1" fails too.
            if (String.valueOf(e.value).equals(String.valueOf(value))) {
                return e;
            }
        }
        return null;
    }
}
