/*
 * Holds each fiscal document model's code as text, read through getCodigo; no method here maps a
 * code back to a constant.
 */
package com.touchcomp.basementor.constants.enums;

/**
 * Fiscal document models by their official code (NF-e 55, NFC-e 65).
 */
public enum EnumConstantsModeloDocFiscal {

    NFE_55("55"),
    NFCE_65("65");

    private final String codigo;

    EnumConstantsModeloDocFiscal(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }
}
