/*
 * Resolves the buyer-presence code to a constant, matching by code or name. It gives the code back
 * as text through getCodigo and a display text through toString.
 */
package com.touchcomp.basementor.constants.enums.nfe.sefaz;

/**
 * NF-e buyer presence indicator (indPres) by its code text.
 */
public enum ConstNFeIndicadorPresenca {

    NAO_APLICA((short) 0, "0 - Não se aplica"),
    OPERACAO_PRESENCIAL((short) 1, "1 - Operação presencial"),
    OPERACAO_NAO_PRESENCIAL_INTERNET((short) 2, "2 - Não presencial, internet"),
    OPERACAO_NAO_PRESENCIAL_TELEATENDIMENTO((short) 3, "3 - Não presencial, teleatendimento"),
    NFCE_EM_OPERACAO_COM_ENTREGA_DOMICILIO((short) 4, "4 - NFC-e com entrega em domicílio"),
    OPERACAO_PRESENCIAL_FORA_ESTABELECIMENTO((short) 5, "5 - Presencial, fora do estabelecimento"),
    OPERACAO_NAO_PRESENCIAL_OUTROS((short) 9, "9 - Não presencial, outros");

    private final short value;
    private final String descricao;

    ConstNFeIndicadorPresenca(short value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    public short getValue() {
        return value;
    }

    public short getEnumId() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getCodigo() {
        // Builds the text from the short, so OPERACAO_NAO_PRESENCIAL_OUTROS gives "9". Passing
        // that to valueOfCodigo returns the same constant, which makes getCodigo and valueOfCodigo
        // a round trip.
        return String.valueOf(value);
    }

    /**
     * The constant whose code equals the given value (a number or its text), or null.
     */
    public static ConstNFeIndicadorPresenca get(Object value) {
        if (value == null) {
            return null;
        }
        String code = value.toString().trim();
        for (ConstNFeIndicadorPresenca e : values()) {
            // The trimmed input must equal the code text or the exact constant name, so " 5 "
            // gives OPERACAO_PRESENCIAL_FORA_ESTABELECIMENTO, while 7, null or a description
            // return null.
            if (String.valueOf(e.value).equals(code) || e.name().equals(code)) {
                return e;
            }
        }
        return null;
    }

    public static ConstNFeIndicadorPresenca valueOfCodigo(String codigo) {
        return get(codigo);
    }

    @Override
    public String toString() {
        return descricao;
    }
}
