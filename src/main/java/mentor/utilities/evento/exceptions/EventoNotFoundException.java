/*
 * Unchecked exception for an event code with no match; the caller supplies the whole message.
 */
package mentor.utilities.evento.exceptions;

public class EventoNotFoundException extends RuntimeException {

    public EventoNotFoundException(String message) {
        super(message);
    }
}
