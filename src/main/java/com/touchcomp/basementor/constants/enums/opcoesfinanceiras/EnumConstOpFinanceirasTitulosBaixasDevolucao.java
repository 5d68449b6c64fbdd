/*
 * Each constant pairs a code from 0 to 3 with a display text that toString returns, and get turns
 * a stored code back into its constant.
 */
package com.touchcomp.basementor.constants.enums.opcoesfinanceiras;

/**
 * What a sales/purchase return does with the open titles of the original document.
 */
public enum EnumConstOpFinanceirasTitulosBaixasDevolucao {

    NAO_INFORMADO_USUARIO_SELECIONA_NA_DEVOLUCAO((short) 0, "Não informado (usuário seleciona na devolução)"),
    GERAR_BAIXA_DEVOLUCAO_CREDITO_ANTECIPADO_TITULO_DEVOLVER((short) 1, "Gerar baixa por devolução, crédito antecipado ou título a devolver"),
    NAO_GERAR_BAIXA_DEVOLUCAO_CREDITO_TITULO_DEVOLVER((short) 2, "Não gerar baixa, crédito ou título a devolver"),
    GERAR_TITULOS_DEVOLVER_DATA_VENCIMENTO_SEM_GERAR_BAIXAS((short) 3, "Gerar títulos a devolver com data de vencimento, sem gerar baixas");

    private final Short enumId;
    private final String descricao;

    EnumConstOpFinanceirasTitulosBaixasDevolucao(short enumId, String descricao) {
        this.enumId = enumId;
        this.descricao = descricao;
    }

    public Short getEnumId() {
        return enumId;
    }

    public static EnumConstOpFinanceirasTitulosBaixasDevolucao get(Object id) {
        for (EnumConstOpFinanceirasTitulosBaixasDevolucao e : values()) {
            // The null test sits in the loop, so null never matches and get returns null. Matching
            // is on exact text, so 2 and "2" give
            // NAO_GERAR_BAIXA_DEVOLUCAO_CREDITO_TITULO_DEVOLVER, while " 2" or a constant name
            // return null.
            if (id != null && e.enumId.toString().equals(id.toString())) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
