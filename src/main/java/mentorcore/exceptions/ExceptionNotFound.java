/*
 * Reports a missing object as a plain RuntimeException, adding no fields or behaviour.
 */
package mentorcore.exceptions;

/**
 * The object was not found. Unchecked, so callers may catch it where they need it.
 */
public class ExceptionNotFound extends RuntimeException {

    public ExceptionNotFound() {
        super();
    }

    public ExceptionNotFound(String message) {
        super(message);
    }

    public ExceptionNotFound(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public ExceptionNotFound(Throwable cause) {
        super(cause);
    }
}
