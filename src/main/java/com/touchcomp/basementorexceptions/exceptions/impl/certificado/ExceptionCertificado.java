/*
 * Typed failure for certificate handling; it adds no fields, and no constructor here sets an
 * ExcepCodeDetail.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.certificado;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * Error loading or using a digital certificate.
 */
public class ExceptionCertificado extends ExceptionBase {

    public ExceptionCertificado() {
        super();
    }

    public ExceptionCertificado(String message) {
        super(message);
    }

    public ExceptionCertificado(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Takes cause.toString() as the message, so getFormattedMessage never needs to walk past this
     * exception.
     */
    public ExceptionCertificado(Throwable cause) {
        super(cause);
    }
}
