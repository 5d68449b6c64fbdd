/*
 * Typed failure for invalid input data; it has no fields of its own, and each constructor forwards
 * unchanged.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.invaliddata;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * Data given to an operation is missing or invalid.
 */
public class ExceptionInvalidData extends ExceptionBase {

    public ExceptionInvalidData() {
        super();
    }

    /**
     * Without a cause, a blank message makes getFormattedMessage return "ExceptionInvalidData".
     */
    public ExceptionInvalidData(String message) {
        super(message);
    }

    public ExceptionInvalidData(String message, Throwable cause) {
        super(message, cause);
    }

    public ExceptionInvalidData(Throwable cause) {
        super(cause);
    }
}
