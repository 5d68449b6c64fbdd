/*
 * Walks a container tree recursively and empties what it finds. Sub-resource panels are handled
 * specially: their lists are reset instead of being searched.
 */
package contato.util;

import contato.interfaces.ContatoClearComponent;
import contato.interfaces.ContatoControllerSubResourceInterface;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;

/**
 * Empties the components of a container.
 */
public class ContatoClearUtil {

    /**
     * Calls clear() on every ContatoClearComponent inside container, at any depth (a ContatoPanel
     * clears its own components, a search panel also its record); other panels are searched.
     */
    public static void clearContainerContatoComponents(Container container) {
        for (Component c : container.getComponents()) {
            // Checked first, so a sub-resource panel is reset as a whole and its children are not
            // visited.
            if (c instanceof ContatoControllerSubResourceInterface) {
                // a sub-resource's records belong to the record being cleared
                ContatoControllerSubResourceInterface sub = (ContatoControllerSubResourceInterface) c;
                sub.setList(new ArrayList());
                sub.setCurrentObject(null);
                // The list and current object are reset before clearScreen, so the cleared screen
                // matches an empty list.
                sub.clearScreen();
            } else if (c instanceof ContatoClearComponent) {
                ((ContatoClearComponent) c).clear();
            } else if (c instanceof Container) {
                clearContainerContatoComponents((Container) c);
            }
        }
    }
}
