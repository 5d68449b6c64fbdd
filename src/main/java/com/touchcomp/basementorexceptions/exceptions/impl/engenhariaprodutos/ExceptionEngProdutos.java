/*
 * Typed failure for product engineering data; the four constructors mirror ExceptionBase and add
 * no state.
 */
package com.touchcomp.basementorexceptions.exceptions.impl.engenhariaprodutos;

import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * Error in product engineering data (structures, routes).
 */
public class ExceptionEngProdutos extends ExceptionBase {

    public ExceptionEngProdutos() {
        super();
    }

    /**
     * A null or blank message lets getFormattedMessage fall back to the class name, since this
     * constructor sets no cause.
     */
    public ExceptionEngProdutos(String message) {
        super(message);
    }

    public ExceptionEngProdutos(String message, Throwable cause) {
        super(message, cause);
    }

    public ExceptionEngProdutos(Throwable cause) {
        super(cause);
    }
}
