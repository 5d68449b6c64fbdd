/*
 * Generic wrapper holding one request value of type T, which is null until setInput is called.
 */
package com.touchcomp.touchvomodel.web;

/**
 * Envelope of a request body sent to the web services.
 */
public class WebDTOInputObject<T> {

    private T input;

    public T getInput() {
        return input;
    }

    public void setInput(T input) {
        this.input = input;
    }
}
