/*
 * Unchecked exception signalling that the product found is inactive; callers need not declare it.
 */
package mentor.utilities.produto.exceptions;

/**
 * Thrown when the product found is inactive.
 */
public class ProdutoNotActiveException extends RuntimeException {

    public ProdutoNotActiveException() {
        super();
    }

    public ProdutoNotActiveException(String message) {
        super(message);
    }
}
