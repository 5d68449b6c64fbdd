/*
 * Checked exception, so callers must catch or declare it; it carries a message and, optionally,
 * the underlying cause it wraps.
 */
package mentor.utilities.fornecedor.exceptions;

public class FornecedorNotActiveException extends Exception {

    public FornecedorNotActiveException(String message) {
        super(message);
    }

    public FornecedorNotActiveException(String message, Throwable cause) {
        super(message, cause);
    }
}
