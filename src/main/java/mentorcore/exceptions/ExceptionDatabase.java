/*
 * Wraps a database failure in a plain RuntimeException, adding no fields or behaviour.
 */
package mentorcore.exceptions;

/**
 * Error reading or writing the database. Unchecked, so callers may catch it where they need it.
 */
public class ExceptionDatabase extends RuntimeException {

    public ExceptionDatabase() {
        super();
    }

    public ExceptionDatabase(String message) {
        super(message);
    }

    public ExceptionDatabase(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public ExceptionDatabase(Throwable cause) {
        super(cause);
    }
}
