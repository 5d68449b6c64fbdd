/*
 * Signals an ICMS calculation failure as a plain RuntimeException, adding no fields or behaviour.
 */
package mentorcore.exceptions;

/**
 * Error calculating ICMS. Unchecked, so callers may catch it where they need it.
 */
public class ExceptionCalculoICMS extends RuntimeException {

    public ExceptionCalculoICMS() {
        super();
    }

    public ExceptionCalculoICMS(String message) {
        super(message);
    }

    public ExceptionCalculoICMS(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public ExceptionCalculoICMS(Throwable cause) {
        super(cause);
    }
}
