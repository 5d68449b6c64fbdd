/*
 * Wraps a failure while handling a file in a plain RuntimeException, adding no fields or behaviour
 * of its own.
 */
package mentorcore.exceptions;

/**
 * Error creating, reading or writing a file. Unchecked, so callers may catch it where they need it.
 */
public class ExceptionFileManipulation extends RuntimeException {

    public ExceptionFileManipulation() {
        super();
    }

    public ExceptionFileManipulation(String message) {
        super(message);
    }

    public ExceptionFileManipulation(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public ExceptionFileManipulation(Throwable cause) {
        super(cause);
    }
}
