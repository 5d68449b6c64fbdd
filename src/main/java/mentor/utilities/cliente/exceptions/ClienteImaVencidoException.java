/*
 * Unchecked, so validarIMA can throw it without callers declaring it; it can be built with or
 * without a message.
 */
package mentor.utilities.cliente.exceptions;

/**
 * Thrown when the client's IMA (agricultural defence) registration has expired.
 */
public class ClienteImaVencidoException extends RuntimeException {

    public ClienteImaVencidoException() {
        super();
    }

    public ClienteImaVencidoException(String message) {
        super(message);
    }
}
