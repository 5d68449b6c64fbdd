/*
 * Pairs a template key with its replacement text; toString rebuilds the marker from the key, so it
 * can be used to find the spot in the text to replace.
 */
package com.touchcomp.basementortools.model.string;

/**
 * A token of a template (written @chave@ in the text) and the value that replaces it.
 */
public class StringToken {

    private String chave;
    private String valor;

    public StringToken(String chave) {
        this.chave = chave;
    }

    public String getChave() {
        return chave;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    /**
     * The number is stored through Double.toString, so 10 becomes "10.0"; null clears the value.
     */
    public void setValor(Double valor) {
        this.valor = valor == null ? null : valor.toString();
    }

    @Override
    public String toString() {
        return "@" + chave + "@";
    }
}
