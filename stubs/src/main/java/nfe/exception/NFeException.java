/*
 * Stand-in for the tax-authority (SEFAZ) NF-e client library, which cannot be had: only the
 * members this project calls, with its own code.
 */
package nfe.exception;

/**
 * Failure while building, signing or sending an NF-e message.
 */
public class NFeException extends Exception {

    public NFeException(String message) {
        super(message);
    }

    public NFeException(String message, Throwable cause) {
        super(message, cause);
    }
}
