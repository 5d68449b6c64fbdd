/*
 * Unchecked exception for a representative that does not exist, with a default message when none
 * is given.
 */
package mentor.utilities.representante.exceptions;

public class RepresentanteNotFoundException extends RuntimeException {

    public RepresentanteNotFoundException() {
        super("Representante não encontrado");
    }

    public RepresentanteNotFoundException(String message) {
        super(message);
    }
}
