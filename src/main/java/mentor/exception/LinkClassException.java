/*
 * A checked exception holding only a message, or a message and a cause; it adds no state of its
 * own.
 */
package mentor.exception;

/**
 * Thrown by LinkedClass.processLink when a link from one screen to another can not be followed.
 */
public class LinkClassException extends Exception {

    public LinkClassException(String message) {
        super(message);
    }

    public LinkClassException(String message, Throwable cause) {
        super(message, cause);
    }
}
