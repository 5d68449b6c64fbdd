/*
 * Typed failure for an operation called in a disallowed state; the constructors mirror
 * ExceptionBase and add nothing.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.invalidstate;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * An operation was asked in a state that does not allow it.
 */
public class ExceptionInvalidState extends ExceptionBase {

    public ExceptionInvalidState() {
        super();
    }

    public ExceptionInvalidState(String message) {
        super(message);
    }

    public ExceptionInvalidState(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Sets the message to cause.toString(), so the message shown names the cause's class.
     */
    public ExceptionInvalidState(Throwable cause) {
        super(cause);
    }
}
