/*
 * Holds each fiscal document model's code as text, some with a leading zero, and get matches the
 * argument's trimmed text against those codes.
 */
package com.touchcomp.basementor.constants.enums.modelodocfiscal;

/**
 * Fiscal document models by their official code; get finds one by the code kept in
 * ModeloDocFiscal.
 */
public enum EnumConstModDocFiscal {

    NOTA_FISCAL_1("01"),
    NOTA_FISCAL_PRODUTOR("04"),
    NFE("55"),
    CTE("57"),
    MDFE("58"),
    NFCE("65"),
    NFSE("99");

    private final String codigo;

    EnumConstModDocFiscal(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }

    public static EnumConstModDocFiscal get(Object codigo) {
        if (codigo == null) {
            return null;
        }
        for (EnumConstModDocFiscal e : values()) {
            // The leading zero must be present: "01" gives NOTA_FISCAL_1 but 1 or "1" gives null,
            // while 55 or " 55 " gives NFE.
            if (e.codigo.equals(codigo.toString().trim())) {
                return e;
            }
        }
        return null;
    }
}
