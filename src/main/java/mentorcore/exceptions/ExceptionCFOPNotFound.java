/*
 * Carries a missing CFOP as a plain RuntimeException, adding no fields or behaviour of its own.
 */
package mentorcore.exceptions;

/**
 * No CFOP found for the operation. Unchecked, so callers may catch it where they need it.
 */
public class ExceptionCFOPNotFound extends RuntimeException {

    public ExceptionCFOPNotFound() {
        super();
    }

    public ExceptionCFOPNotFound(String message) {
        super(message);
    }

    public ExceptionCFOPNotFound(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public ExceptionCFOPNotFound(Throwable cause) {
        super(cause);
    }
}
