/*
 * Each validator instance owns one Container, which is cleared at the start of every isValid call,
 * so its messages describe only the latest check.
 */
package com.touchcomp.basementorvalidator.crud;

import com.touchcomp.basementor.constants.enums.crud.EnumConstCRUD;

/**
 * Base of the validators that tell whether an operation (insert, update, delete) is allowed on a
 * record in its present condition (e.g. an order already invoiced cannot be changed). A
 * validator implements validate, adding a message to the container for each rule broken;
 * BasePanel.isValidCrud runs it through isValid.
 */
public abstract class ValidGenericCrud<T> {

    /**
     * Read getContainer().asString() after isValid to show why a check failed.
     */
    private final Container container = new Container();

    protected abstract void validate(T obj, EnumConstCRUD operation);

    /** Runs the checks of the operation on the object; answers whether none failed. */
    public boolean isValid(T obj, EnumConstCRUD operation) {
        // Clearing first is needed: without it, messages from an earlier record would make every
        // later call fail.
        container.clear();
        validate(obj, operation);
        return !hasErrors();
    }

    public Container getContainer() {
        return container;
    }

    public boolean hasErrors() {
        return !container.isEmpty();
    }
}
