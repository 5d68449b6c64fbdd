/*
 * A one-method contract: afterShow does the loading put off until display, and throwing
 * FrameDependenceException is its only way to refuse.
 */
package mentor.gui.controller.type;

import mentor.exception.FrameDependenceException;

/**
 * A panel that loads what it needs (combos, options) after it is shown. The main window calls
 * afterShow each time the panel is opened; a FrameDependenceException keeps it closed.
 */
public interface AfterShow {

    void afterShow() throws FrameDependenceException;
}
