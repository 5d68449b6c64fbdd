/*
 * Holds CFOP codes as four-digit strings, so invoice code can compare a CFOP's code text against
 * them through getValue.
 */
package com.touchcomp.basementor.constants.enums.cfop;

/**
 * CFOP codes the invoice screens test for (symbolic return of goods kept in a warehouse).
 */
public enum EnumConstCfopCodigo {

    RETORNO_SIMBOLICO_ESTADUAL_ARMAZEM("5907"),
    RETORNO_SIMBOLICO_INTERESTADUAL_ARMAZEM("6907");

    private final String value;

    EnumConstCfopCodigo(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
