/*
 * Unchecked exception, so callers need no throws clause; it can be created with or without a
 * message.
 */
package mentor.utilities.planocontagerencial.exceptions;

/**
 * Thrown when no management account matches the code informed.
 */
public class PlanoContaGerencialNotFoundException extends RuntimeException {

    public PlanoContaGerencialNotFoundException() {
        super();
    }

    public PlanoContaGerencialNotFoundException(String message) {
        super(message);
    }
}
