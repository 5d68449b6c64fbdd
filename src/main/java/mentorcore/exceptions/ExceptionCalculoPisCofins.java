/*
 * Signals a PIS/COFINS calculation failure as a plain RuntimeException, adding no fields or
 * behaviour.
 */
package mentorcore.exceptions;

/**
 * Error calculating PIS/COFINS. Unchecked, so callers may catch it where they need it.
 */
public class ExceptionCalculoPisCofins extends RuntimeException {

    public ExceptionCalculoPisCofins() {
        super();
    }

    public ExceptionCalculoPisCofins(String message) {
        super(message);
    }

    public ExceptionCalculoPisCofins(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public ExceptionCalculoPisCofins(Throwable cause) {
        super(cause);
    }
}
