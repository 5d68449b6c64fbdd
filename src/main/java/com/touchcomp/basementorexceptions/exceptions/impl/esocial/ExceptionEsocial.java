/*
 * Typed failure for eSocial work; it adds no state, and getCodeDetail stays null for these
 * constructors.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.esocial;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * Error building or sending eSocial events.
 */
public class ExceptionEsocial extends ExceptionBase {

    public ExceptionEsocial() {
        super();
    }

    public ExceptionEsocial(String message) {
        super(message);
    }

    public ExceptionEsocial(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message becomes cause.toString(), including the class name of the cause.
     */
    public ExceptionEsocial(Throwable cause) {
        super(cause);
    }
}
