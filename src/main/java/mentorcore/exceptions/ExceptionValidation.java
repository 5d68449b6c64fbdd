/*
 * Reports failed data validation as a plain RuntimeException, adding no fields or behaviour.
 */
package mentorcore.exceptions;

/**
 * Validation of data failed. Unchecked, so callers may catch it where they need it.
 */
public class ExceptionValidation extends RuntimeException {

    public ExceptionValidation() {
        super();
    }

    public ExceptionValidation(String message) {
        super(message);
    }

    public ExceptionValidation(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public ExceptionValidation(Throwable cause) {
        super(cause);
    }
}
