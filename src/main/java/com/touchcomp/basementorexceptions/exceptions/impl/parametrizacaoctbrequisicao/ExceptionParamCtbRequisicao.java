/*
 * Typed failure for missing accounting parameters of a requisition; the constructors mirror
 * ExceptionBase and add no fields.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.parametrizacaoctbrequisicao;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * The accounting parameters of a requisition are missing.
 */
public class ExceptionParamCtbRequisicao extends ExceptionBase {

    public ExceptionParamCtbRequisicao() {
        super();
    }

    /**
     * With no cause set, a blank message leaves getFormattedMessage returning
     * "ExceptionParamCtbRequisicao".
     */
    public ExceptionParamCtbRequisicao(String message) {
        super(message);
    }

    public ExceptionParamCtbRequisicao(String message, Throwable cause) {
        super(message, cause);
    }

    public ExceptionParamCtbRequisicao(Throwable cause) {
        super(cause);
    }
}
