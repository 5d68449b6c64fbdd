/*
 * Checked exception that carries only a message.
 */
package mentor.utilities.notafiscalterceiros.exceptions;

public class CFOPNotFoundException extends Exception {

    public CFOPNotFoundException(String message) {
        super(message);
    }
}
