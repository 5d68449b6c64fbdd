/*
 * Codes whether third-party invoices are checked, as short 0 or 1 with a label shown by toString.
 */
package com.touchcomp.basementor.constants.enums.confnfterceiros;

public enum EnumConstConfereciaNFTerceiros {

    NAO_CONFERIR(0, "Não conferir"),
    CONFERIR(1, "Conferir");

    public final short value;
    private final String descricao;

    /**
     * Takes an int so the constants need no cast, then narrows it to a short.
     */
    private EnumConstConfereciaNFTerceiros(int value, String descricao) {
        this.value = (short) value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstConfereciaNFTerceiros get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstConfereciaNFTerceiros e : values()) {
            // Matches only the numeric text: get(1) or get("1") give CONFERIR, but "CONFERIR"
            // gives null.
            if (String.valueOf(e.value).equals(value.toString())) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
