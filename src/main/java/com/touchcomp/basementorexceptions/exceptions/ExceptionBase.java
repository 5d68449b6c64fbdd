/*
 * Roots the application's exception tree on RuntimeException. It may keep an ExcepCodeDetail whose
 * formatted message becomes the exception message, and it resolves a message to show by walking
 * the cause chain.
 */
package com.touchcomp.basementorexceptions.exceptions;

import com.touchcomp.basementorexceptions.exceptions.model.ExcepCodeDetail;

/**
 * Base of the application's typed exceptions. Unchecked, so a caller catches it only where it can
 * act on it. It may carry a message code with its arguments (ExcepCodeDetail).
 */
public class ExceptionBase extends RuntimeException {

    /**
     * Set only by the ExcepCodeDetail constructor; every other constructor leaves it null.
     */
    private ExcepCodeDetail codeDetail;

    public ExceptionBase() {
        super();
    }

    public ExceptionBase(String message) {
        super(message);
    }

    public ExceptionBase(String message, Throwable cause) {
        super(message, cause);
    }

    public ExceptionBase(Throwable cause) {
        super(cause);
    }

    public ExceptionBase(ExcepCodeDetail codeDetail) {
        // The detail's message is read before the field is stored, so a null argument throws
        // NullPointerException here.
        super(codeDetail.getFormattedMessage());
        this.codeDetail = codeDetail;
    }

    public ExcepCodeDetail getCodeDetail() {
        return codeDetail;
    }

    /**
     * The message to show to the user: the message of this exception, or of its first cause that
     * has one when this one has none.
     */
    public String getFormattedMessage() {
        Throwable t = this;
        // Skips null and blank messages down the cause chain; for example, ExceptionBase("  ",
        // cause), where the cause has message "X", yields "X".
        while (t != null) {
            if (t.getMessage() != null && !t.getMessage().trim().isEmpty()) {
                return t.getMessage();
            }
            t = t.getCause();
        }
        // Reached only when no message in the chain is non-blank, giving the bare class name, for
        // example ExceptionIO.
        return getClass().getSimpleName();
    }
}
