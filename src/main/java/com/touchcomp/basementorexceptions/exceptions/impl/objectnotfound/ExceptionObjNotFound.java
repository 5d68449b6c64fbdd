/*
 * Typed not-found failure that carries no ExcepCodeDetail, unlike ExceptionObjectNotFound in the
 * same package.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.objectnotfound;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * A searched object was not found.
 */
public class ExceptionObjNotFound extends ExceptionBase {

    public ExceptionObjNotFound() {
        super();
    }

    public ExceptionObjNotFound(String message) {
        super(message);
    }

    public ExceptionObjNotFound(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message becomes cause.toString(), or null when the cause is null.
     */
    public ExceptionObjNotFound(Throwable cause) {
        super(cause);
    }
}
