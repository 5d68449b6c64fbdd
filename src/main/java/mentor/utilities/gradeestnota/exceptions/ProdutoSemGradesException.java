/*
 * Checked exception, so callers must catch or declare it; it can be built with or without a
 * message.
 */
package mentor.utilities.gradeestnota.exceptions;

/**
 * Thrown when a product has no active grade (colour/size) to take the quantities.
 */
public class ProdutoSemGradesException extends Exception {

    public ProdutoSemGradesException() {
        super();
    }

    public ProdutoSemGradesException(String message) {
        super(message);
    }
}
