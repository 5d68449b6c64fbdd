/*
 * Reports a failed service operation as a plain RuntimeException, adding no fields or behaviour.
 */
package mentorcore.exceptions;

/**
 * Error in a service operation. Unchecked, so callers may catch it where they need it.
 */
public class ExceptionService extends RuntimeException {

    public ExceptionService() {
        super();
    }

    public ExceptionService(String message) {
        super(message);
    }

    public ExceptionService(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public ExceptionService(Throwable cause) {
        super(cause);
    }
}
