/*
 * Reports use of an inactive object as a plain RuntimeException, adding no fields or behaviour.
 */
package mentorcore.exceptions;

/**
 * The object is not active. Unchecked, so callers may catch it where they need it.
 */
public class ExceptionNotActive extends RuntimeException {

    public ExceptionNotActive() {
        super();
    }

    public ExceptionNotActive(String message) {
        super(message);
    }

    public ExceptionNotActive(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public ExceptionNotActive(Throwable cause) {
        super(cause);
    }
}
