/*
 * Scroll pane that can start empty or already showing a view component.
 */
package contato.swing;

import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * Scroll pane of the component library.
 */
public class ContatoScrollPane extends JScrollPane {

    public ContatoScrollPane() {
    }

    public ContatoScrollPane(Component view) {
        super(view);
    }
}
