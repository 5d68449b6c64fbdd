/*
 * One callback that receives the table and the candidate rows and returns those to drop.
 */
package mentor.gui.components.swing.mentortable.interfaces;

import java.awt.Component;
import java.util.List;

/**
 * Checks the rows about to be added to a MentorTable: answers the objects rejected (they are not
 * added); an empty list accepts them all.
 */
public interface TableValidationListener {

    List validateObjects(Component source, List objects);
}
