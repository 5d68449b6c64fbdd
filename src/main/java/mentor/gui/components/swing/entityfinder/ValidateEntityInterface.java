/*
 * Declares one predicate that takes the candidate record and its source; true lets the pick
 * through.
 */
package mentor.gui.components.swing.entityfinder;

/**
 * Checks a record picked in a SearchEntityFrame before it becomes the panel's record; a record
 * refused is not taken (the checker tells the user why).
 */
public interface ValidateEntityInterface {

    boolean isValidEntity(Object object, Object source);
}
