/*
 * Unchecked exception thrown when an employee lookup or selection gives nobody; it always carries
 * a message.
 */
package mentor.utilities.colaborador.exceptions;

public class ColaboradorNotFoundException extends RuntimeException {

    public ColaboradorNotFoundException(String message) {
        super(message);
    }
}
