/*
 * Pairs each layout version with its code text, read through getCodigoStr. There is no lookup from
 * the text back to a constant.
 */
package com.touchcomp.basementor.constants.enums.nfe;

/**
 * NF-e layout versions, by the code kept in VersaoNFe.
 */
public enum EnumConstNFeVersao {

    VERSAO_2_00("2.00"),
    VERSAO_3_10("3.10"),
    VERSAO_4_00("4.00");

    private final String codigoStr;

    EnumConstNFeVersao(String codigoStr) {
        this.codigoStr = codigoStr;
    }

    public String getCodigoStr() {
        return codigoStr;
    }
}
