/*
 * Codes the payment form indicator as 0 for cash and 1 for term payment, exposed only through
 * getEnumId.
 */
package com.touchcomp.basementor.constants.enums.manifestocteeletronico;

public enum EnumConstManifestoCteIndicadorFormaPagamento {

    PAGAMENTO_A_VISTA((short) 0),
    PAGAMENTO_A_PRAZO((short) 1);

    private final Short value;

    EnumConstManifestoCteIndicadorFormaPagamento(Short value) {
        this.value = value;
    }

    public Short getEnumId() {
        return value;
    }

    public static EnumConstManifestoCteIndicadorFormaPagamento get(Object value) {
        for (EnumConstManifestoCteIndicadorFormaPagamento e : values()) {
            // Matching is by code text only: 1 or "1" gives PAGAMENTO_A_PRAZO, while a constant
            // name gives null, and null becomes "null" and matches nothing.
            if (String.valueOf(e.value).equals(String.valueOf(value))) {
                return e;
            }
        }
        return null;
    }
}
