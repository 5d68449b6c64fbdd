/*
 * A one-method contract for saving; a failure reaches the caller as ExceptionService.
 */
package mentor.gui.controller.type;

import mentorcore.exceptions.ExceptionService;

/**
 * A screen that saves the record: the toolbar's Save calls confirmAction.
 */
public interface Confirm {

    void confirmAction() throws ExceptionService;
}
