/*
 * Maps each document situation to its two-digit SPED code text, read through getCodigo. There is
 * no lookup from a code back to a constant.
 */
package com.touchcomp.basementor.constants.enums.situacaodocumento;

/**
 * Situation of a fiscal document by its SPED code (kept in SituacaoDocumento.codigo).
 */
public enum EnumConstSituacaoDocumento {

    /**
     * Codes keep their leading zero, so "00" is REGULAR while "0" equals no code.
     */
    REGULAR("00"),
    REGULAR_EXTEMPORANEO("01"),
    CANCELADO("02"),
    CANCELADO_EXTEMPORANEO("03"),
    DENEGADO("04"),
    INUTILIZADO("05"),
    COMPLEMENTAR("06"),
    COMPLEMENTAR_EXTEMPORANEO("07"),
    REGIME_ESPECIAL("08");

    private final String codigo;

    EnumConstSituacaoDocumento(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }
}
