/*
 * Typed, unchecked failure for data validation; it adds no fields, and no constructor here sets an
 * ExcepCodeDetail.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.validacaodados;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * Data validation failed while running an operation.
 */
public class ExceptionValidacaoDadosRuntime extends ExceptionBase {

    public ExceptionValidacaoDadosRuntime() {
        super();
    }

    /**
     * Without a cause, a null or blank message makes getFormattedMessage return
     * "ExceptionValidacaoDadosRuntime".
     */
    public ExceptionValidacaoDadosRuntime(String message) {
        super(message);
    }

    public ExceptionValidacaoDadosRuntime(String message, Throwable cause) {
        super(message, cause);
    }

    public ExceptionValidacaoDadosRuntime(Throwable cause) {
        super(cause);
    }
}
