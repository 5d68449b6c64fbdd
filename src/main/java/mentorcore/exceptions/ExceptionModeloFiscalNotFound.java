/*
 * Carries a missing fiscal model for an item as a plain RuntimeException, adding no fields or
 * behaviour of its own.
 */
package mentorcore.exceptions;

/**
 * No fiscal model found for the item. Unchecked, so callers may catch it where they need it.
 */
public class ExceptionModeloFiscalNotFound extends RuntimeException {

    public ExceptionModeloFiscalNotFound() {
        super();
    }

    public ExceptionModeloFiscalNotFound(String message) {
        super(message);
    }

    public ExceptionModeloFiscalNotFound(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public ExceptionModeloFiscalNotFound(Throwable cause) {
        super(cause);
    }
}
