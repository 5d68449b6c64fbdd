/*
 * Codes the final-consumer flag as short 0 or 1 with a label. The get method resolves the code's
 * text, and valuesSimNao gives a yes-first ordering.
 */
package com.touchcomp.basementor.constants.enums.consumidor;

public enum EnumConstConsumidorFinal {

    CONSUMIDOR_FINAL_NAO(0, "Não"),
    CONSUMIDOR_FINAL_SIM(1, "Sim");

    public final short value;
    private final String descricao;

    private EnumConstConsumidorFinal(int value, String descricao) {
        this.value = (short) value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstConsumidorFinal get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstConsumidorFinal e : values()) {
            // Matches only the numeric text: get(1) gives CONSUMIDOR_FINAL_SIM, while "SIM" or
            // null give null.
            if (String.valueOf(e.value).equals(value.toString())) {
                return e;
            }
        }
        return null;
    }

    /**
     * Lists SIM before NAO, the reverse of declaration order, so a list built from this array
     * shows yes first.
     */
    public static EnumConstConsumidorFinal[] valuesSimNao() {
        return new EnumConstConsumidorFinal[]{CONSUMIDOR_FINAL_SIM, CONSUMIDOR_FINAL_NAO};
    }

    @Override
    public String toString() {
        return descricao;
    }
}
