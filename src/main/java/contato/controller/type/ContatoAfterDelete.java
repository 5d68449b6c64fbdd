/*
 * One hook with no arguments or result; an ExceptionService thrown from it propagates to its
 * caller.
 */
package contato.controller.type;

import mentorcore.exceptions.ExceptionService;

/**
 * Called by the item toolbar before an item is removed from the list (its name is kept from the callers).
 */
public interface ContatoAfterDelete {

    void deleteBeforeAction() throws ExceptionService;
}
