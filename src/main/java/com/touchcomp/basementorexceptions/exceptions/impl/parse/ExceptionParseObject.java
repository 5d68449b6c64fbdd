/*
 * Typed failure for converting text into an object; it adds no state, and getCodeDetail stays
 * null.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.parse;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * Error converting text into an object.
 */
public class ExceptionParseObject extends ExceptionBase {

    public ExceptionParseObject() {
        super();
    }

    public ExceptionParseObject(String message) {
        super(message);
    }

    public ExceptionParseObject(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Takes cause.toString() as the message, which includes the class name of the parse error.
     */
    public ExceptionParseObject(Throwable cause) {
        super(cause);
    }
}
