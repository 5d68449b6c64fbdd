/*
 * Checked exception, unlike its runtime siblings, for a colour/size grade of a product that
 * matches nothing.
 */
package mentor.utilities.produto.exceptions;

/**
 * Thrown when no grade (colour/size) of a product matches the one informed.
 */
public class GradeCorNotFoundException extends Exception {

    public GradeCorNotFoundException() {
        super();
    }

    public GradeCorNotFoundException(String message) {
        super(message);
    }
}
