/*
 * Unchecked exception for a calculation type identifier with no match; the caller supplies the
 * message.
 */
package mentor.utilities.evento.exceptions;

public class TipoCalculoEventoNotFoundException extends RuntimeException {

    public TipoCalculoEventoNotFoundException(String message) {
        super(message);
    }
}
