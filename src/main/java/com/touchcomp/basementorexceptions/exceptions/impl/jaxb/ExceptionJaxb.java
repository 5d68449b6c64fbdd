/*
 * Typed failure for JAXB work; it adds no state, and getCodeDetail stays null for these
 * constructors.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.jaxb;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * Error marshalling or unmarshalling XML with JAXB.
 */
public class ExceptionJaxb extends ExceptionBase {

    public ExceptionJaxb() {
        super();
    }

    public ExceptionJaxb(String message) {
        super(message);
    }

    public ExceptionJaxb(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message becomes cause.toString(), so getFormattedMessage returns that text and never
     * reaches the cause's own message.
     */
    public ExceptionJaxb(Throwable cause) {
        super(cause);
    }
}
