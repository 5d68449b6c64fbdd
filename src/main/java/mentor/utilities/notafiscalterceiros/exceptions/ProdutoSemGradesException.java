/*
 * Checked, message-only exception, separate from the same-named class in the gradeestnota package.
 */
package mentor.utilities.notafiscalterceiros.exceptions;

public class ProdutoSemGradesException extends Exception {

    public ProdutoSemGradesException(String message) {
        super(message);
    }
}
