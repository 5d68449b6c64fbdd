/*
 * Checked exception, so callers must catch or declare it; it carries a message and, optionally,
 * the underlying cause it wraps.
 */
package mentor.utilities.fornecedor.exceptions;

public class FornecedorNotFoundException extends Exception {

    public FornecedorNotFoundException(String message) {
        super(message);
    }

    public FornecedorNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
