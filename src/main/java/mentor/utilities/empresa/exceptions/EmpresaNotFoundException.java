/*
 * Unchecked exception for a company code that matched nothing; the no-argument form carries a
 * fixed message.
 */
package mentor.utilities.empresa.exceptions;

public class EmpresaNotFoundException extends RuntimeException {

    public EmpresaNotFoundException() {
        super("Empresa não encontrada");
    }

    public EmpresaNotFoundException(String message) {
        super(message);
    }
}
