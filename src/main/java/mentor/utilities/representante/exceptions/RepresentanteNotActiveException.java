/*
 * Unchecked exception for an inactive representative; the no-argument form carries a default
 * message.
 */
package mentor.utilities.representante.exceptions;

public class RepresentanteNotActiveException extends RuntimeException {

    public RepresentanteNotActiveException() {
        super("Representante inativo");
    }

    public RepresentanteNotActiveException(String message) {
        super(message);
    }
}
