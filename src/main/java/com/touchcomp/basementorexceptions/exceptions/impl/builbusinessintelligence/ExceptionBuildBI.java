/*
 * Typed failure of a BI build; each constructor simply forwards to ExceptionBase, so message
 * resolution works the same as in the base class.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.builbusinessintelligence;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * Error building a business-intelligence result.
 */
public class ExceptionBuildBI extends ExceptionBase {

    public ExceptionBuildBI() {
        super();
    }

    public ExceptionBuildBI(String message) {
        super(message);
    }

    public ExceptionBuildBI(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message is cause.toString(), or null when the cause is null.
     */
    public ExceptionBuildBI(Throwable cause) {
        super(cause);
    }
}
