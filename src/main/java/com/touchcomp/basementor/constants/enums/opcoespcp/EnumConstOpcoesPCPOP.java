/*
 * getCodigo returns name(), so each option key follows the constant's spelling and renaming a
 * constant changes its key. Both options here default to "0".
 */
package com.touchcomp.basementor.constants.enums.opcoespcp;

/**
 * Options of the production (PCP) settings, read through CompOpcoes (key = constant name).
 * getValorPadrao is the value used when the option is not set.
 */
public enum EnumConstOpcoesPCPOP {

    PROCESSO_PRODUTIVO_LINHA_SOB_ENC("0"),
    PERMITIR_APONT_PROD_CONJ_PROD_PRINCIPAL("0");

    private final String valorPadrao;

    EnumConstOpcoesPCPOP(String valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    public String getCodigo() {
        return name();
    }

    public String getValorPadrao() {
        return valorPadrao;
    }
}
