/*
 * Lists CNAB payment service types, each with its code text and a label. The get method returns
 * the constant whose code equals the given string.
 */
package com.touchcomp.basementor.constants.enums.cnab.pagamento;

public enum EnumConstTipoServicoCnabPagamento {

    TIPO_SERVICO_07("07", "Pagamento de dividendos"),
    TIPO_SERVICO_20("20", "Pagamento a fornecedores"),
    TIPO_SERVICO_22("22", "Pagamento de contas, tributos e impostos"),
    TIPO_SERVICO_30("30", "Pagamento de salários"),
    TIPO_SERVICO_BLQ("BLQ", "Pagamento de bloquetos");

    private final String codigo;
    private final String descricao;

    private EnumConstTipoServicoCnabPagamento(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EnumConstTipoServicoCnabPagamento get(String codigo) {
        for (EnumConstTipoServicoCnabPagamento e : values()) {
            // This is an exact, case-sensitive text match: get("20") gives TIPO_SERVICO_20, while
            // get("blq") or null give null.
            if (e.codigo.equals(codigo)) {
                return e;
            }
        }
        return null;
    }
}
