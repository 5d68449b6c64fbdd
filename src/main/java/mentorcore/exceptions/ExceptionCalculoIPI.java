/*
 * Signals an IPI calculation failure as a plain RuntimeException, adding no fields or behaviour.
 */
package mentorcore.exceptions;

/**
 * Error calculating IPI. Unchecked, so callers may catch it where they need it.
 */
public class ExceptionCalculoIPI extends RuntimeException {

    public ExceptionCalculoIPI() {
        super();
    }

    public ExceptionCalculoIPI(String message) {
        super(message);
    }

    public ExceptionCalculoIPI(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public ExceptionCalculoIPI(Throwable cause) {
        super(cause);
    }
}
