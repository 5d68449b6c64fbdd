/*
 * Declares the only technical sheet model kind, PRODUTOS with code 0. It is exposed as a boxed
 * Short through getValue and as its label through toString, and there is no lookup from a code.
 */
package com.touchcomp.basementor.constants.enums.modelofichatecnica;

/**
 * What a technical sheet model describes; a screen offers only the models of its own kind.
 */
public enum EnumConstTipoModFichaTec {

    PRODUTOS((short) 0, "Produtos");

    public final short value;
    private final String descricao;

    private EnumConstTipoModFichaTec(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public Short getValue() {
        return value;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
