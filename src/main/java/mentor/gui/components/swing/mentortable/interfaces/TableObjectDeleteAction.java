/*
 * One callback that receives the selected row objects and the table and returns the list that is
 * actually removed.
 */
package mentor.gui.components.swing.mentortable.interfaces;

import java.util.List;

/**
 * Asked by a MentorTable before the selected rows are removed: answers the rows to remove (it may
 * add related rows or keep some); an empty list removes nothing.
 */
public interface TableObjectDeleteAction {

    List<Object> deleteBeforeAction(List<Object> objects, Object source);
}
