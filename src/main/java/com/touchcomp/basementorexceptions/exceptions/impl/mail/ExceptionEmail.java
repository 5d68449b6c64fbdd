/*
 * Typed failure for sending mail; every constructor forwards to ExceptionBase unchanged.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.mail;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * Error sending an e-mail.
 */
public class ExceptionEmail extends ExceptionBase {

    public ExceptionEmail() {
        super();
    }

    public ExceptionEmail(String message) {
        super(message);
    }

    public ExceptionEmail(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Takes cause.toString() as the message, so the class name of the cause is shown to the user.
     */
    public ExceptionEmail(Throwable cause) {
        super(cause);
    }
}
