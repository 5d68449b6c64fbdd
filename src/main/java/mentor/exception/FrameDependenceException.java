/*
 * Carries either a plain message or a LinkClass whose text becomes the message. getLinkClass
 * answers null after the two message constructors, and a null link means there is no screen to
 * offer.
 */
package mentor.exception;

import mentor.gui.model.LinkClass;

/**
 * Thrown by a screen's afterShow when something it depends on (a register, a setting) is missing,
 * so the screen can not be opened. The message tells the user what to register first; a link
 * names the screen where it is registered, which the main window offers to open.
 */
public class FrameDependenceException extends Exception {

    private final LinkClass linkClass;

    public FrameDependenceException(String message) {
        super(message);
        this.linkClass = null;
    }

    public FrameDependenceException(String message, Throwable cause) {
        super(message, cause);
        this.linkClass = null;
    }

    public FrameDependenceException(LinkClass linkClass) {
        // The link's text is read here, so passing a null linkClass throws a NullPointerException
        // before the exception is built.
        super(linkClass.getTexto());
        this.linkClass = linkClass;
    }

    public LinkClass getLinkClass() {
        return linkClass;
    }
}
