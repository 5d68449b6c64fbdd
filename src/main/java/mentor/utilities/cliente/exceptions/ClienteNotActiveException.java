/*
 * Unchecked exception for a customer found inactive, built with or without a message.
 */
package mentor.utilities.cliente.exceptions;

/**
 * Thrown when the customer found is inactive.
 */
public class ClienteNotActiveException extends RuntimeException {

    public ClienteNotActiveException() {
        super();
    }

    public ClienteNotActiveException(String message) {
        super(message);
    }
}
