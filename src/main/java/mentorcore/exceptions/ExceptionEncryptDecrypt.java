/*
 * Wraps an encryption or decryption failure in a plain RuntimeException, adding no fields or
 * behaviour.
 */
package mentorcore.exceptions;

/**
 * Error encrypting or decrypting a value. Unchecked, so callers may catch it where they need it.
 */
public class ExceptionEncryptDecrypt extends RuntimeException {

    public ExceptionEncryptDecrypt() {
        super();
    }

    public ExceptionEncryptDecrypt(String message) {
        super(message);
    }

    public ExceptionEncryptDecrypt(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString, or null when the cause is null.
     */
    public ExceptionEncryptDecrypt(Throwable cause) {
        super(cause);
    }
}
