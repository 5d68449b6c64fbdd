// Stand-in for the CT-e client library of the tax authority (not available): its checked exception.
package cteapplication2.exception;

public class CteException extends Exception {

    public CteException(String message) {
        super(message);
    }

    public CteException(String message, Throwable cause) {
        super(message, cause);
    }
}
