/*
 * Validates a purchase order item field by field, collecting every failure before returning. The
 * quantity is read once, with null taken as zero, and reused twice: for the positive check and for
 * the comparison with the sum of the grade quantities. Money fields are tested only for sign and,
 * for the discount, against the product value. Absent optional values pass.
 */
package com.touchcomp.basementorvalidator.entities.impl.ordemcompra;

import com.touchcomp.basementor.model.vo.GradeItemOrdemCompra;
import com.touchcomp.basementor.model.vo.ItemOrdemCompra;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

/**
 * Checks a purchase order item before it is confirmed: product, nature of operation, unit of
 * measure, a positive quantity equal to the sum of its grades, a positive unit price, no negative
 * discount/freight/insurance/expense values and a discount not above the product value.
 */
public class ValidOrdemCompraItem extends ValidGenericEntitiesImpl<ItemOrdemCompra> {

    /**
     * Returns true only when no check added a message.
     */
    @Override
    public boolean isValidData(ItemOrdemCompra vo) {
        clearErrors();
        if (vo.getProduto() == null) {
            addError("Informe o produto.");
        }
        if (vo.getNaturezaOperacao() == null) {
            addError("Informe a natureza de operação.");
        }
        if (vo.getUnidadeMedida() == null) {
            addError("Informe a unidade de medida.");
        }
        // A null total quantity becomes 0. It then fails the positive check and is compared as 0
        // against the grades.
        double quantidade = vo.getQuantidadeTotal() != null ? vo.getQuantidadeTotal() : 0;
        if (quantidade <= 0) {
            addError("Informe uma quantidade maior que zero.");
        }
        // Grades are checked only when present, so an item without grades needs only a positive
        // quantity.
        if (vo.getGradeItemOrdemCompra() != null && !vo.getGradeItemOrdemCompra().isEmpty()) {
            double soma = 0;
            for (GradeItemOrdemCompra g : vo.getGradeItemOrdemCompra()) {
                // A grade with a null quantity adds nothing to the sum.
                soma += g.getQuantidade() != null ? g.getQuantidade() : 0;
            }
            // The 0.0001 tolerance absorbs double rounding. For a total of 10, grades 3.3, 3.3 and
            // 3.4 may sum to 9.999999999999998 and pass, while grades 3 and 6 sum to 9 and fail.
            if (Math.abs(soma - quantidade) > 0.0001) {
                addError("A quantidade total (" + quantidade + ") difere da soma das grades (" + soma + ").");
            }
        }
        // A null price and a zero price are both rejected with the same message.
        if (vo.getValorUnitario() == null || vo.getValorUnitario() <= 0) {
            addError("Informe um valor unitário maior que zero.");
        }
        // All four values share one message, so it appears once however many of them are negative.
        if (negativo(vo.getValorDesconto()) || negativo(vo.getValorFrete()) || negativo(vo.getVrSeguro()) || negativo(vo.getValorDespAcessoria())) {
            addError("Desconto, frete, seguro e despesas acessórias não podem ser negativos.");
        }
        // The comparison runs only when both values exist. A discount equal to the product value
        // is allowed.
        if (vo.getValorDesconto() != null && vo.getVrProduto() != null && vo.getValorDesconto() > vo.getVrProduto()) {
            addError("O desconto não pode ser maior que o valor do produto.");
        }
        return !hasErrors();
    }

    /**
     * Null counts as not negative, so missing values pass.
     */
    private static boolean negativo(Double v) {
        return v != null && v < 0;
    }
}
