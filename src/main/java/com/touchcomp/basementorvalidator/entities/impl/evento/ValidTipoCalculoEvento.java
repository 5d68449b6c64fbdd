/*
 * Casts the object to TipoCalculoEvento and requires both fields, reporting each missing one
 * separately; the link to the event is not checked here.
 */
package com.touchcomp.basementorvalidator.entities.impl.evento;

import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

/**
 * Checks a calculation type of an event when it is confirmed in the event screen (the event is
 * set on it when the event is saved): kind of calculation and start date.
 */
public class ValidTipoCalculoEvento extends ValidGenericEntitiesImpl<Object> {

    @Override
    public boolean isValidData(Object obj) {
        clearErrors();
        TipoCalculoEvento vo = (TipoCalculoEvento) obj;
        if (vo.getTipoCalculo() == null) {
            addError("Informe o tipo de cálculo.");
        }
        if (vo.getDataInicio() == null) {
            addError("Informe a data de início.");
        }
        return !hasErrors();
    }
}
