/*
 * Typed not-found failure whose only addition over ExceptionObjNotFound is a constructor taking an
 * ExcepCodeDetail.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.objectnotfound;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorexceptions.exceptions.model.ExcepCodeDetail;

/**
 * A searched object was not found; may carry a message code and its arguments.
 */
public class ExceptionObjectNotFound extends ExceptionBase {

    public ExceptionObjectNotFound() {
        super();
    }

    public ExceptionObjectNotFound(String message) {
        super(message);
    }

    public ExceptionObjectNotFound(String message, Throwable cause) {
        super(message, cause);
    }

    public ExceptionObjectNotFound(Throwable cause) {
        super(cause);
    }

    public ExceptionObjectNotFound(ExcepCodeDetail detail) {
        // Makes getCodeDetail return the detail and takes its formatted message as the exception
        // message; a null detail throws NullPointerException inside ExceptionBase.
        super(detail);
    }
}
