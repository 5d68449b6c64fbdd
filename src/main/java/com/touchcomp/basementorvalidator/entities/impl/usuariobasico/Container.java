/*
 * Ordered list of error messages that ValidLogin fills, exposed both as a list and as one
 * newline-joined text.
 */
package com.touchcomp.basementorvalidator.entities.impl.usuariobasico;

import java.util.ArrayList;
import java.util.List;

/**
 * The error messages found by a validation.
 */
public class Container {

    /**
     * Messages keep the order in which they were added.
     */
    private final List<String> errors = new ArrayList<>();

    public void add(String error) {
        errors.add(error);
    }

    public boolean isEmpty() {
        return errors.isEmpty();
    }

    /**
     * Returns the list itself, so changes made by the caller show up in this container.
     */
    public List<String> getErrors() {
        return errors;
    }

    /**
     * Gives an empty string when there are no messages. ValidUsuarioBasico adds this whole text as
     * a single error.
     */
    public String asString() {
        return String.join("\n", errors);
    }
}
