/*
 * Typed failure of title generation; it adds no state, and getCodeDetail returns null for
 * instances built through these constructors.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * Error generating titles (bills) from a document.
 */
public class ExceptionGeracaoTitulos extends ExceptionBase {

    public ExceptionGeracaoTitulos() {
        super();
    }

    public ExceptionGeracaoTitulos(String message) {
        super(message);
    }

    public ExceptionGeracaoTitulos(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message becomes cause.toString(), so the class name of the cause appears in the text
     * shown.
     */
    public ExceptionGeracaoTitulos(Throwable cause) {
        super(cause);
    }
}
