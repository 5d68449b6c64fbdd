/*
 * Unchecked exception for a customer code that matched no record, built with or without a message.
 */
package mentor.utilities.cliente.exceptions;

/**
 * Thrown when no customer matches the code informed.
 */
public class ClienteNotFoundException extends RuntimeException {

    public ClienteNotFoundException() {
        super();
    }

    public ClienteNotFoundException(String message) {
        super(message);
    }
}
