/*
 * Wraps a report export failure in a plain RuntimeException, adding no fields or behaviour of its
 * own.
 */
package mentorcore.exceptions;

/**
 * Error exporting a report. Unchecked, so callers may catch it where they need it.
 */
public class ExceptionExportRelatorio extends RuntimeException {

    public ExceptionExportRelatorio() {
        super();
    }

    public ExceptionExportRelatorio(String message) {
        super(message);
    }

    public ExceptionExportRelatorio(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public ExceptionExportRelatorio(Throwable cause) {
        super(cause);
    }
}
