/*
 * Lists user-group options with text defaults. Because the key is name(), renaming
 * PERMITIR_OPCOES_FISCAIS_AVANCADAS changes its key, and its default "0" is a string, not a
 * number.
 */
package com.touchcomp.basementor.constants.enums.grupo;

/**
 * Options of a user group, kept as columns of GrupoUsuarios (key = column name).
 * getCodigo is the option's key; getValorPadrao the value used when the option is not set.
 */
public enum EnumConstGrupoOP {

    PERMITIR_OPCOES_FISCAIS_AVANCADAS("0");

    private final String valorPadrao;

    EnumConstGrupoOP(String valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    public String getCodigo() {
        return name();
    }

    public String getValorPadrao() {
        return valorPadrao;
    }
}
