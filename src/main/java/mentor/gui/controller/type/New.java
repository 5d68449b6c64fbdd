/*
 * A one-method contract that runs after the screen is cleared for a new record; a failure surfaces
 * as ExceptionService.
 */
package mentor.gui.controller.type;

import mentorcore.exceptions.ExceptionService;

/**
 * A screen that creates a record: the toolbar's New clears the screen and calls newAction.
 */
public interface New {

    void newAction() throws ExceptionService;
}
