/*
 * A one-method contract for deleting; a failure reaches the caller as ExceptionService.
 */
package mentor.gui.controller.type;

import mentorcore.exceptions.ExceptionService;

/**
 * A screen that deletes the shown record: the toolbar's Delete calls deleteAction.
 */
public interface Delete {

    void deleteAction() throws ExceptionService;
}
