/*
 * A single hook with no arguments; an ExceptionService thrown from it propagates out of the edit
 * call.
 */
package contato.controller.type;

import mentorcore.exceptions.ExceptionService;

/**
 * Implemented by a sub-resource panel that runs its own code when the item toolbar starts editing an item.
 */
public interface ContatoEdit {

    void editAction() throws ExceptionService;
}
