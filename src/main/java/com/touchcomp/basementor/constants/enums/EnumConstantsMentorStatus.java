/*
 * Pairs each job outcome with a short code and a label; isErro lets callers branch without
 * comparing codes, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums;

/**
 * Outcome of a background job (reprocessing, transport): success or error.
 */
public enum EnumConstantsMentorStatus {

    SUCESSO((short) 0, "Sucesso"),
    ERRO((short) 1, "Erro");

    private final short value;
    private final String descricao;

    EnumConstantsMentorStatus(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public boolean isErro() {
        return this == ERRO;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
