package contato.util;

import contato.interfaces.ContatoClearComponent;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoPanel;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;

/**
 * Empties the components of a container.
 */
public class ContatoClearUtil {

    /**
     * Calls clear() on every ContatoClearComponent inside container, at any depth. A panel that
     * clears itself is left to do so; other panels are searched.
     */
    public static void clearContainerContatoComponents(Container container) {
        for (Component c : container.getComponents()) {
            if (c instanceof ContatoControllerSubResourceInterface) {
                // a sub-resource's records belong to the record being cleared
                ContatoControllerSubResourceInterface sub = (ContatoControllerSubResourceInterface) c;
                sub.setList(new ArrayList());
                sub.setCurrentObject(null);
                sub.clearScreen();
            } else if (c instanceof ContatoClearComponent && !(c instanceof ContatoPanel)) {
                ((ContatoClearComponent) c).clear();
            } else if (c instanceof Container) {
                clearContainerContatoComponents((Container) c);
            }
        }
    }
}
