/*
 * Classifies scanned codes and builds codes in the 13-digit layout. identificaTipoCodBarras
 * recognises what gerarCodigo produces with prefix "9" for non-negative identifiers of at most 12
 * digits.
 */
package com.touchcomp.basementorservice.components.codigobarras;

import com.touchcomp.basementor.constants.enums.codigobarras.EnumConstCodigoBarras;

/**
 * Tells the kind of a barcode read: the codes of production-line service order subdivisions are
 * 13 digits starting with 9 (9 + the subdivision identifier in 12 digits); any other code is
 * taken as a product code.
 */
public class CompCodigoBarras {

    public static final String PREFIXO_OS_LINHA_PROD = "9";
    public static final int TAMANHO = 13;

    public EnumConstCodigoBarras identificaTipoCodBarras(String codigo) {
        String c = codigo != null ? codigo.trim() : "";
        // Spaces around the code are trimmed first; a null or empty code falls to the product
        // case.
        if (c.length() == TAMANHO && c.startsWith(PREFIXO_OS_LINHA_PROD) && c.chars().allMatch(Character::isDigit)) {
            return EnumConstCodigoBarras.CODIGO_BARRAS_OS_LINHA_PROD;
        }
        return EnumConstCodigoBarras.CODIGO_BARRAS_PRODUTO;
    }

    /** The barcode of an entity of the given kind prefix and identifier. */
    public String gerarCodigo(String prefixo, Long identificador) {
        // Left-pads the identifier with zeros to fill 13 characters, e.g. prefix "9" and id 42
        // give "9000000000042". An id wider than the remaining width is not cut, so the result is
        // longer than 13.
        return prefixo + String.format("%0" + (TAMANHO - prefixo.length()) + "d", identificador);
    }
}
