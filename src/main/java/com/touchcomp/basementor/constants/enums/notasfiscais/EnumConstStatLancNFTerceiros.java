/*
 * Maps a stored status code from 0 to 3 to its constant through get.
 */
package com.touchcomp.basementor.constants.enums.notasfiscais;

public enum EnumConstStatLancNFTerceiros {

    STAT_NAO_LANCADO((short) 0),
    STAT_INTER_DOWNLOAD_COMPLETO((short) 1),
    STAT_LANCADO((short) 2),
    STAT_IGNORADO((short) 3);

    private final Short value;

    EnumConstStatLancNFTerceiros(Short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }

    public static EnumConstStatLancNFTerceiros get(Object value) {
        for (EnumConstStatLancNFTerceiros e : values()) {
            // String.valueOf turns a null input into the text "null", which matches no code, so
            // null returns null without a separate check.
            if (String.valueOf(e.value).equals(String.valueOf(value))) {
                return e;
            }
        }
        return null;
    }
}
