/*
 * Carries a missing freight calculation table as a plain RuntimeException, adding no fields or
 * behaviour of its own.
 */
package mentorcore.exceptions;

/**
 * No freight calculation table found. Unchecked, so callers may catch it where they need it.
 */
public class ExceptionTabCalcFreteNotFound extends RuntimeException {

    public ExceptionTabCalcFreteNotFound() {
        super();
    }

    public ExceptionTabCalcFreteNotFound(String message) {
        super(message);
    }

    public ExceptionTabCalcFreteNotFound(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public ExceptionTabCalcFreteNotFound(Throwable cause) {
        super(cause);
    }
}
