/*
 * Lists CNAB payment launch forms, each with its code text and a label. The get method finds the
 * constant whose code equals the given string exactly.
 */
package com.touchcomp.basementor.constants.enums.cnab.pagamento;

public enum EnumConstFormaLancamentoCnabPagamento {

    /**
     * Codes are two-digit strings or three-letter tags kept as text so leading zeros survive: "01"
     * is not "1".
     */
    FORMA_LANCAMENTO_01("01", "Crédito em conta corrente"),
    FORMA_LANCAMENTO_03("03", "DOC/TED"),
    FORMA_LANCAMENTO_07("07", "TED outra titularidade"),
    FORMA_LANCAMENTO_11("11", "Pagamento de contas e tributos com código de barras"),
    FORMA_LANCAMENTO_13("13", "Pagamento a concessionárias"),
    FORMA_LANCAMENTO_19("19", "Tributo municipal"),
    FORMA_LANCAMENTO_30("30", "Liquidação de títulos do próprio banco"),
    FORMA_LANCAMENTO_31("31", "Pagamento de títulos de outros bancos"),
    FORMA_LANCAMENTO_41("41", "TED outro titular"),
    FORMA_LANCAMENTO_43("43", "TED mesmo titular"),
    FORMA_LANCAMENTO_CAB("CAB", "Crédito em conta (código de barras)"),
    FORMA_LANCAMENTO_COB("COB", "Cobrança");

    private final String codigo;
    private final String descricao;

    private EnumConstFormaLancamentoCnabPagamento(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstFormaLancamentoCnabPagamento get(String codigo) {
        for (EnumConstFormaLancamentoCnabPagamento e : values()) {
            // Calls equals on the stored code, so a null argument just misses every constant;
            // get("1") or get("cab") also give null.
            if (e.codigo.equals(codigo)) {
                return e;
            }
        }
        return null;
    }
}
