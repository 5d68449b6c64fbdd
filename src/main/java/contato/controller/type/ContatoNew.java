/*
 * A single hook with no arguments; it may throw ExceptionService to its caller.
 */
package contato.controller.type;

import mentorcore.exceptions.ExceptionService;

/**
 * Implemented by a sub-resource panel that runs its own code when the item toolbar starts a new item.
 */
public interface ContatoNew {

    void newAction() throws ExceptionService;
}
