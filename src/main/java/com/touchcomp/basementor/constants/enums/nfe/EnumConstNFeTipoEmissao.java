/*
 * Holds the issue-type code of each constant, boxed and exposed through getValue. There is no
 * lookup from a code back to a constant.
 */
package com.touchcomp.basementor.constants.enums.nfe;

/**
 * NF-e issue type (tpEmis): normal or one of the contingency modes.
 */
public enum EnumConstNFeTipoEmissao {

    NORMAL((short) 1),
    CONTIGENCIA_FS((short) 2),
    CONTIGENCIA_SCAN((short) 3),
    CONTIGENCIA_DPEC((short) 4),
    CONTIGENCIA_EMISSAO_FS((short) 5),
    CONTIGENCIA_SVCAN((short) 6),
    CONTIGENCIA_SVCRS((short) 7),
    CONTIGENCIA_OFFLINE_NFCE((short) 9),
    /**
     * Codes 4 and 5 each belong to two constants, so a code alone does not identify one of them.
     */
    CONTIGENCIA_FSDA((short) 5),
    CONTIGENCIA_EPEC_EVENTO_EPEC((short) 4);

    private final Short value;

    EnumConstNFeTipoEmissao(short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }
}
