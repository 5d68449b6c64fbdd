/*
 * Unchecked exception, so callers need no throws clause; it can be created with or without a
 * message text.
 */
package mentor.utilities.planocontagerencial.exceptions;

/**
 * Thrown when the management account found is synthetic and cannot take entries.
 */
public class PlanoContaGerencialSinteticoException extends RuntimeException {

    public PlanoContaGerencialSinteticoException() {
        super();
    }

    public PlanoContaGerencialSinteticoException(String message) {
        super(message);
    }
}
