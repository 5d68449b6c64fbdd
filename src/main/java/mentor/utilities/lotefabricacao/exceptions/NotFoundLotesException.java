/*
 * Unchecked, so it can leave methods that have no throws clause; it can be built with or without a
 * message.
 */
package mentor.utilities.lotefabricacao.exceptions;

/**
 * Thrown when no manufacturing batch is found for a product or code.
 */
public class NotFoundLotesException extends RuntimeException {

    public NotFoundLotesException() {
        super();
    }

    public NotFoundLotesException(String message) {
        super(message);
    }
}
