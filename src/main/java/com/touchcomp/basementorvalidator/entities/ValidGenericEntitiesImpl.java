/*
 * Each validator instance keeps its own message list. Subclasses call clearErrors at the start of
 * isValidData, as the ones shown do, so messages from earlier checks do not pile up and keep
 * hasErrors true.
 */
package com.touchcomp.basementorvalidator.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the validators of an entity before it is saved (reached through Context.get). A
 * validator checks the object in isValidData, adding a message for each problem with addError;
 * BasePanel.isValidBefore runs it on the screen's record and shows getErros() when it fails.
 */
public abstract class ValidGenericEntitiesImpl<T> {

    /**
     * Insertion order is kept, so getErros lists messages in the order the checks ran.
     */
    private final List<String> errors = new ArrayList<>();

    /** Checks the object; answers false when a problem was found. */
    public abstract boolean isValidData(T obj);

    protected void addError(String message) {
        errors.add(message);
    }

    protected void clearErrors() {
        errors.clear();
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    /** The messages found by the last check, one a line. */
    public String getErros() {
        return String.join("\n", errors);
    }
}
