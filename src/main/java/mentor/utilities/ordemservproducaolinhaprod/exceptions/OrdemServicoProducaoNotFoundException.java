/*
 * Checked exception carrying only a message, so methods that raise it must declare it in their
 * throws clause.
 */
package mentor.utilities.ordemservproducaolinhaprod.exceptions;

/**
 * Raised when a production-line service order (or its subdivision) searched for does not exist.
 */
public class OrdemServicoProducaoNotFoundException extends Exception {

    public OrdemServicoProducaoNotFoundException(String message) {
        super(message);
    }
}
