/*
 * Unchecked exception signalling that no carrier matches the code, so callers need not declare or
 * catch it.
 */
package mentor.utilities.transportador.exceptions;

/**
 * Thrown when no carrier matches the code informed.
 */
public class TransportadorNotFoundException extends RuntimeException {

    public TransportadorNotFoundException() {
        super();
    }

    public TransportadorNotFoundException(String message) {
        super(message);
    }
}
