/*
 * Casts the object to Evento and runs each check independently, adding one message per failure.
 */
package com.touchcomp.basementorvalidator.entities.impl.evento;

import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

/**
 * Checks a payroll event before it is saved: code, description, kind (earning/discount), a
 * formula with its @ markers paired, and at least one calculation type.
 */
public class ValidEvento extends ValidGenericEntitiesImpl<Object> {

    @Override
    public boolean isValidData(Object obj) {
        clearErrors();
        Evento vo = (Evento) obj;
        // Zero and negative codes count as missing.
        if (vo.getCodigo() == null || vo.getCodigo() <= 0) {
            addError("Informe o código do evento.");
        }
        if (vo.getDescricao() == null || vo.getDescricao().trim().isEmpty()) {
            addError("Informe a descrição do evento.");
        }
        if (vo.getTipoEvento() == null) {
            addError("Informe se o evento é provento ou desconto.");
        }
        // Only the count of @ is checked, not their placement: "@A@ + @B" has three and fails,
        // "@A@@B@" has four and passes; a null formula passes.
        if (vo.getFormula() != null && vo.getFormula().chars().filter(c -> c == '@').count() % 2 != 0) {
            addError("A fórmula possui um token sem o @ de fechamento.");
        }
        // The same odd-count rule, applied to the reference formula.
        if (vo.getReferencia() != null && vo.getReferencia().chars().filter(c -> c == '@').count() % 2 != 0) {
            addError("A fórmula da referência possui um token sem o @ de fechamento.");
        }
        // A null list and an empty list both fail.
        if (vo.getTipoCalculoEvento() == null || vo.getTipoCalculoEvento().isEmpty()) {
            addError("Informe ao menos um tipo de cálculo para o evento.");
        }
        return !hasErrors();
    }
}
