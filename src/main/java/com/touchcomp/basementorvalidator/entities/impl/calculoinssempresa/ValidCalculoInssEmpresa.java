/*
 * Takes any object and casts it to CalculoInssEmpresa, so another type throws ClassCastException.
 * All three checks run and their messages add up.
 */
package com.touchcomp.basementorvalidator.entities.impl.calculoinssempresa;

import com.touchcomp.basementor.model.vo.CalculoInssEmpresa;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

/**
 * Checks the company's INSS calculation before it is saved: payroll period, company and at least
 * one period opening included.
 */
public class ValidCalculoInssEmpresa extends ValidGenericEntitiesImpl<Object> {

    @Override
    public boolean isValidData(Object obj) {
        clearErrors();
        // The cast is not checked by the compiler because the validator is typed on Object.
        CalculoInssEmpresa vo = (CalculoInssEmpresa) obj;
        if (vo.getPeriodoFolha() == null) {
            addError("Informe o período da folha.");
        }
        if (vo.getEmpresa() == null) {
            addError("Informe a empresa.");
        }
        // A null list and an empty list both fail.
        if (vo.getAberturasPeriodo() == null || vo.getAberturasPeriodo().isEmpty()) {
            addError("Informe ao menos uma abertura de período.");
        }
        return !hasErrors();
    }
}
