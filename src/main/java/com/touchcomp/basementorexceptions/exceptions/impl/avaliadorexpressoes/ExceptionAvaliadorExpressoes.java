/*
 * Typed failure raised while evaluating an expression; it adds no state, and every constructor
 * forwards to the matching ExceptionBase one.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.avaliadorexpressoes;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * Error evaluating a user formula/expression.
 */
public class ExceptionAvaliadorExpressoes extends ExceptionBase {

    public ExceptionAvaliadorExpressoes() {
        super();
    }

    public ExceptionAvaliadorExpressoes(String message) {
        super(message);
    }

    public ExceptionAvaliadorExpressoes(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * RuntimeException copies cause.toString() into the message, so getFormattedMessage returns
     * that text at its first step.
     */
    public ExceptionAvaliadorExpressoes(Throwable cause) {
        super(cause);
    }
}
