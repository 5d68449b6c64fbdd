/*
 * Validates a product, collecting every failure. Required fields are checked first, then sign and
 * range rules for weight and stock limits. Next, each conversion unit is checked against its
 * factor and against the product's own unit. Last, barcodes are trimmed and kept in a set to find
 * blanks and repeats.
 */
package com.touchcomp.basementorvalidator.entities.impl.produto;

import com.touchcomp.basementor.model.vo.CodigoBarras;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

import java.util.HashSet;
import java.util.Set;

/**
 * Checks a product before it is saved: name, unit of measure, product group, NCM, no negative
 * weights or stock limits (minimum not above maximum), conversion units with a positive factor
 * and different from the main unit, and no repeated barcode.
 */
public class ValidProduto extends ValidGenericEntitiesImpl<Produto> {

    /**
     * Returns true only when no check added a message.
     */
    @Override
    public boolean isValidData(Produto vo) {
        clearErrors();
        // A name made only of spaces counts as missing.
        if (vo.getNome() == null || vo.getNome().trim().isEmpty()) {
            addError("Informe o nome do produto.");
        }
        if (vo.getUnidadeMedida() == null) {
            addError("Informe a unidade de medida do produto.");
        }
        if (vo.getGrupoProdutos() == null) {
            addError("Informe o grupo de produtos.");
        }
        if (vo.getNcm() == null) {
            addError("Informe o NCM do produto.");
        }
        if (vo.getPesoUnitario() != null && vo.getPesoUnitario() < 0) {
            addError("O peso unitário não pode ser negativo.");
        }
        // Stock limits are compared only when a minimum exists and the maximum is positive, so a
        // zero maximum means no upper limit. For example, minimum 10 with maximum 5 fails, while
        // minimum 10 with maximum 0 passes.
        if (vo.getQtdMin() != null && vo.getQtdMax() > 0 && vo.getQtdMin() > vo.getQtdMax()) {
            addError("O estoque mínimo não pode ser maior que o estoque máximo.");
        }
        // Each conversion unit can add up to two messages: one for its factor and one for matching
        // the main unit.
        for (ItemUnidadeMedida i : vo.getItemUnidadeMedida()) {
            if (i.getFatorConversao() == null || i.getFatorConversao() <= 0) {
                addError("Informe um fator de conversão positivo para a unidade " + i.getUnidadeMedida() + ".");
            }
            // Relies on the unit type's equals to recognise the product's own unit.
            if (i.getUnidadeMedida() != null && i.getUnidadeMedida().equals(vo.getUnidadeMedida())) {
                addError("A unidade de conversão " + i.getUnidadeMedida() + " é a própria unidade do produto.");
            }
        }
        // Barcodes are stored trimmed, so "789 " and "789" count as the same code. Beyond the trim
        // the comparison is exact.
        Set<String> codigos = new HashSet<>();
        for (CodigoBarras c : vo.getCodigoBarras()) {
            // A blank code is reported and not stored, so several blank rows each add a message
            // rather than a repeat error.
            if (c.getCodigoBarras() == null || c.getCodigoBarras().trim().isEmpty()) {
                addError("Existe código de barras em branco.");
            } else if (!codigos.add(c.getCodigoBarras().trim())) {
                addError("O código de barras " + c.getCodigoBarras() + " está repetido.");
            }
        }
        return !hasErrors();
    }
}
