/*
 * Lists HR company options, each with its default kept as text. The key is the constant's own
 * name, so renaming a constant changes the key it answers to.
 */
package com.touchcomp.basementor.constants.enums.empresarh;

/**
 * Options of the company's HR settings, kept as columns of EmpresaRh (key = column name).
 * getCodigo is the option's key; getValorPadrao the value used when the option is not set.
 */
public enum EnumConstEmpresaRhOp {

    CONSIDERAR_FAP_PERIODO("0");

    private final String valorPadrao;

    EnumConstEmpresaRhOp(String valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    public String getCodigo() {
        return name();
    }

    public String getValorPadrao() {
        return valorPadrao;
    }
}
