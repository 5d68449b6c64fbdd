/*
 * Unchecked exception for freight calculation failures, carrying a message and, when given, the
 * underlying cause.
 */
package mentor.utilities.calculofrete.exceptions;

public class CalculoFreteException extends RuntimeException {

    public CalculoFreteException(String message) {
        super(message);
    }

    public CalculoFreteException(String message, Throwable cause) {
        super(message, cause);
    }
}
