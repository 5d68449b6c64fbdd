/*
 * ButtonGroup whose only addition, clear(), deselects every button through clearSelection().
 */
package contato.swing;

import javax.swing.ButtonGroup;

/**
 * Group of radio buttons of which at most one is selected.
 */
public class ContatoButtonGroup extends ButtonGroup {

    /**
     * Leaves no button selected.
     */
    public void clear() {
        clearSelection();
    }
}
