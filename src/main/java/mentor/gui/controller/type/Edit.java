/*
 * A one-method contract for editing; a failure reaches the caller as ExceptionService.
 */
package mentor.gui.controller.type;

import mentorcore.exceptions.ExceptionService;

/**
 * A screen that edits the shown record: the toolbar's Edit calls editAction.
 */
public interface Edit {

    void editAction() throws ExceptionService;
}
