/*
 * Names the two environments, production and restricted production, by the text codes "1" and "2",
 * and get resolves a stored code or name.
 */
package com.touchcomp.basementor.constants.enums.esocial;

public enum EnumConstEventoProducao {

    EVENTO_PRODUCAO("1", "Produção"),
    EVENTO_PRODUCAO_RESTRITA("2", "Produção restrita");

    /**
     * The code is already a String, so it is compared as is. get(1) works through Integer's text
     * "1", and get("2") gives EVENTO_PRODUCAO_RESTRITA.
     */
    public final String value;
    private final String descricao;

    private EnumConstEventoProducao(String value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public String getValue() {
        return value;
    }

    public String getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstEventoProducao get(Object value) {
        if (value == null) {
            return null;
        }
        for (EnumConstEventoProducao e : values()) {
            if (String.valueOf(e.value).equals(value.toString()) || e.name().equals(value.toString())) {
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
