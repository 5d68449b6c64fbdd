package contato.swing;

import javax.swing.JScrollPane;

/**
 * Scroll pane of the component library.
 */
public class ContatoScrollPane extends JScrollPane {
}
