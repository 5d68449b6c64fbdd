/*
 * Unchecked, so it needs no throws clause; it keeps the original failure as its cause.
 */
package contato.exception;

/**
 * Thrown when the desktop cannot open a file, a site or an e-mail client.
 */
public class ContatoOpenToolsException extends RuntimeException {

    public ContatoOpenToolsException(String message, Throwable cause) {
        super(message, cause);
    }
}
