/*
 * Describes the three collector file layouts by label only. With no code or get method, a constant
 * can be told apart only by name() or ordinal(), and inserting one in the middle shifts the
 * ordinals of those after it.
 */
package com.touchcomp.basementor.constants.enums.estoque;

/**
 * Layouts of the text file a barcode collector exports: one barcode per line, or barcode and
 * quantity (and optionally batch) separated by a separator.
 */
public enum EnumTipoArquivoColetorCodBarras {

    UMA_COLUNA("Uma coluna (somente código de barras)"),
    DUAS_COLUNAS_COM_SEPARADOR("Duas colunas com separador (código;quantidade)"),
    TRES_COLUNAS_COM_SEPARADOR("Três colunas com separador (código;quantidade;lote)");

    private final String descricao;

    EnumTipoArquivoColetorCodBarras(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
