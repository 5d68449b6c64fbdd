/*
 * Lists the product options, each with a code equal to its constant name, a label and a default
 * value. Callers read them through the getters, and toString shows the label.
 */
package com.touchcomp.basementor.constants.enums.produto;

/**
 * Other options of a product (ProdutoOpcoesOp rows): code, description and default value
 * (1 = yes, 0 = no).
 */
public enum EnumConstProdutoOpcoesOp {

    /**
     * Only PERMITIR_DESCONTO defaults to 1.0 (on); the three others start at 0.0.
     */
    PERMITIR_VENDA_SEM_ESTOQUE("PERMITIR_VENDA_SEM_ESTOQUE", "Permitir venda sem saldo em estoque", 0.0),
    EXIGIR_LOTE_FABRICACAO_SAIDA("EXIGIR_LOTE_FABRICACAO_SAIDA", "Exigir lote de fabricação nas saídas", 0.0),
    CONTROLAR_VALIDADE("CONTROLAR_VALIDADE", "Controlar data de validade dos lotes", 0.0),
    PERMITIR_DESCONTO("PERMITIR_DESCONTO", "Permitir desconto nas vendas", 1.0);

    private final String codigo;
    private final String descricao;
    /**
     * A Double rather than a boolean, so the defaults are the numbers 0.0 and 1.0.
     */
    private final Double defValue;

    private EnumConstProdutoOpcoesOp(String codigo, String descricao, Double defValue) {
        this.codigo = codigo;
        this.descricao = descricao;
        this.defValue = defValue;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public Double getDefValue() {
        return defValue;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
