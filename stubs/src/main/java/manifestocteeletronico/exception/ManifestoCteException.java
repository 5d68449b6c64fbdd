// Stand-in for the MDF-e client library of the tax authority (not available): its checked exception.
package manifestocteeletronico.exception;

public class ManifestoCteException extends Exception {

    public ManifestoCteException(String message) {
        super(message);
    }

    public ManifestoCteException(String message, Throwable cause) {
        super(message, cause);
    }
}
