/*
 * Typed failure of a web-service call; the constructors mirror ExceptionBase and add nothing.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.webservice;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * Error calling a web service.
 */
public class ExceptionWebService extends ExceptionBase {

    public ExceptionWebService() {
        super();
    }

    public ExceptionWebService(String message) {
        super(message);
    }

    public ExceptionWebService(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Sets the message to cause.toString(), so getFormattedMessage returns it without walking
     * further down the chain.
     */
    public ExceptionWebService(Throwable cause) {
        super(cause);
    }
}
