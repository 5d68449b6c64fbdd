/*
 * Resolves the issue-purpose code to a constant and offers one test per purpose, so callers branch
 * on the constant instead of comparing code strings.
 */
package com.touchcomp.basementor.constants.enums.nfe;

/**
 * NF-e issue purpose (finNFe): 1 normal, 2 complementary, 3 adjustment, 4 return.
 */
public enum EnumConstNFeFinalidadeEmissao {

    NORMAL("1"),
    COMPLEMENTAR("2"),
    AJUSTE("3"),
    DEVOLUCAO("4");

    private final String codigo;

    EnumConstNFeFinalidadeEmissao(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }

    public static EnumConstNFeFinalidadeEmissao get(Object codigo) {
        if (codigo == null) {
            return null;
        }
        for (EnumConstNFeFinalidadeEmissao e : values()) {
            // The input's text is trimmed before comparing, so 4, "4" and " 4 " all give
            // DEVOLUCAO. Constant names are not accepted, and unknown codes return null.
            if (e.codigo.equals(codigo.toString().trim())) {
                return e;
            }
        }
        return null;
    }

    public boolean isNormal() {
        return this == NORMAL;
    }

    public boolean isComplementar() {
        return this == COMPLEMENTAR;
    }

    public boolean isAjuste() {
        return this == AJUSTE;
    }

    public boolean isDevolucao() {
        return this == DEVOLUCAO;
    }
}
