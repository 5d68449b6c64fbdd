/*
 * One callback that receives the table component and the picked records and returns the row
 * objects to insert.
 */
package mentor.gui.components.swing.mentortable.interfaces;

import java.awt.Component;
import java.util.List;

/**
 * Turns the records picked in a MentorTable's finder into the rows it shows (e.g. a state picked
 * becomes a new rate line of that state). Answers the rows to add; null adds nothing.
 */
public interface TableObjectTransformer {

    List transformObject(Component source, List<Object> objects);
}
