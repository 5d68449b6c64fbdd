/*
 * JLabel with the two usual constructors, empty or with its text.
 */
package contato.swing;

import javax.swing.JLabel;

/**
 * Label of the component library (never disabled by the screen state).
 */
public class ContatoLabel extends JLabel {

    public ContatoLabel() {
    }

    public ContatoLabel(String text) {
        super(text);
    }
}
