/*
 * Typed failure for a missing configuration; it adds no state, and each constructor forwards to
 * ExceptionBase.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.parametrizacao;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * A needed parameter/configuration is missing.
 */
public class ExceptionParametrizacao extends ExceptionBase {

    public ExceptionParametrizacao() {
        super();
    }

    public ExceptionParametrizacao(String message) {
        super(message);
    }

    public ExceptionParametrizacao(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message is cause.toString(), so getFormattedMessage stops at this
     * exception.
     */
    public ExceptionParametrizacao(Throwable cause) {
        super(cause);
    }
}
