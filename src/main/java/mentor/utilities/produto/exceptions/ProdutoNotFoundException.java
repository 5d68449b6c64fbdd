/*
 * Unchecked exception signalling that no product matches the code; callers need not declare or
 * catch it.
 */
package mentor.utilities.produto.exceptions;

/**
 * Thrown when no product matches the code informed.
 */
public class ProdutoNotFoundException extends RuntimeException {

    public ProdutoNotFoundException() {
        super();
    }

    public ProdutoNotFoundException(String message) {
        super(message);
    }
}
