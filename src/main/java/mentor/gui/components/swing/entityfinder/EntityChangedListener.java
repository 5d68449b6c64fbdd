/*
 * objectChanged fires only when the new value differs by equals, while objectFindChanged fires on
 * every user pick, even of the same record or of null.
 */
package mentor.gui.components.swing.entityfinder;

/**
 * Told by a SearchEntityFrame when its record changes: objectChanged on every change,
 * objectFindChanged when the user found (or cleared) it. source is the SearchEntityFrame.
 */
public interface EntityChangedListener {

    void objectChanged(Object change, Object source);

    void objectFindChanged(Object change, Object source);
}
