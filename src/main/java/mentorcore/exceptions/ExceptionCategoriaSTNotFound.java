/*
 * Carries a missing tax-substitution category as a plain RuntimeException, adding no fields or
 * behaviour of its own.
 */
package mentorcore.exceptions;

/**
 * No tax-substitution category found. Unchecked, so callers may catch it where they need it.
 */
public class ExceptionCategoriaSTNotFound extends RuntimeException {

    public ExceptionCategoriaSTNotFound() {
        super();
    }

    public ExceptionCategoriaSTNotFound(String message) {
        super(message);
    }

    public ExceptionCategoriaSTNotFound(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public ExceptionCategoriaSTNotFound(Throwable cause) {
        super(cause);
    }
}
