/*
 * Runs all checks and collects every message. Item checks loop over the formula's items, and
 * leftover checks loop over getItemSobra, which must be a list but may be empty. Item quantity
 * messages name the item's product, reached through its grade.
 */
package com.touchcomp.basementorvalidator.entities.impl.gradeformulaproduto;

import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.ItemGradeFormulaProduto;
import com.touchcomp.basementor.model.vo.ItemSobraFormProduto;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

/**
 * Checks a product formulation before it is saved: product grade, description, a positive
 * reference quantity, at least one item, every item with a product and a positive quantity and not
 * the formulated product itself, validity dates in order, and leftovers with a product and an
 * estimate between 0 and 100%.
 */
public class ValidGradeFormulaProduto extends ValidGenericEntitiesImpl<GradeFormulaProduto> {

    @Override
    public boolean isValidData(GradeFormulaProduto vo) {
        clearErrors();
        if (vo.getGradeCor() == null) {
            addError("Informe o produto (grade cor) da formulação.");
        }
        if (vo.getDescricao() == null || vo.getDescricao().trim().isEmpty()) {
            addError("Informe a descrição da formulação.");
        }
        // A zero or negative reference quantity fails.
        if (vo.getQuantidadeReferenciaProd() == null || vo.getQuantidadeReferenciaProd() <= 0) {
            addError("Informe a quantidade de referência da produção.");
        }
        // Validity dates are optional; only a final date strictly before the initial one fails,
        // and either date alone is accepted.
        if (vo.getDataVigInicial() != null && vo.getDataVigFinal() != null && vo.getDataVigFinal().before(vo.getDataVigInicial())) {
            addError("A data final de vigência deve ser maior que a data inicial.");
        }
        if (vo.getItemGradeFormulaProduto() == null || vo.getItemGradeFormulaProduto().isEmpty()) {
            addError("Informe ao menos um item na formulação.");
        } else {
            // A null or empty item list gets one message and skips this loop.
            for (ItemGradeFormulaProduto i : vo.getItemGradeFormulaProduto()) {
                if (i.getGradeCor() == null) {
                    addError("Existe item da formulação sem produto.");
                } else if (i.getGradeCor().equals(vo.getGradeCor())) {
                    addError("O produto formulado não pode ser item da própria formulação.");
                }
                // A null, zero or negative quantity fails; this check runs even when the item has
                // no product.
                if (i.getQuantidade() == null || i.getQuantidade() <= 0) {
                    // The name is read through the item's grade, product grade and product; an
                    // item with no grade gets an empty name, giving "Informe a quantidade do item
                    // .".
                    addError("Informe a quantidade do item " + (i.getGradeCor() != null ? i.getGradeCor().getProdutoGrade().getProduto().getNome() : "") + ".");
                }
            }
        }
        for (ItemSobraFormProduto s : vo.getItemSobra()) {
            if (s.getGradeCor() == null) {
                addError("Existe item de sobra sem produto.");
            }
            // Bounds are inclusive: 0 and 100 pass, 100.5 fails, and a null estimate fails.
            if (s.getEstimativa() == null || s.getEstimativa() < 0 || s.getEstimativa() > 100) {
                addError("A estimativa das sobras deve estar entre 0 e 100%.");
            }
        }
        return !hasErrors();
    }
}
