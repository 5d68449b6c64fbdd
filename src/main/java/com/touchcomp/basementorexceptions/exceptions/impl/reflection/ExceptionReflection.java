/*
 * Typed, unchecked wrapper for reflection failures, forwarding each constructor to ExceptionBase.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.reflection;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * Error invoking or reading a member by reflection.
 */
public class ExceptionReflection extends ExceptionBase {

    public ExceptionReflection() {
        super();
    }

    public ExceptionReflection(String message) {
        super(message);
    }

    public ExceptionReflection(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message becomes cause.toString(), so the class name of the wrapped reflection exception
     * is shown.
     */
    public ExceptionReflection(Throwable cause) {
        super(cause);
    }
}
