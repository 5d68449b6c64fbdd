/*
 * Unchecked exception signalling that the carrier found is inactive, so callers need not declare
 * it.
 */
package mentor.utilities.transportador.exceptions;

/**
 * Thrown when the carrier found is inactive.
 */
public class TransportadorNotActiveException extends RuntimeException {

    public TransportadorNotActiveException() {
        super();
    }

    public TransportadorNotActiveException(String message) {
        super(message);
    }
}
