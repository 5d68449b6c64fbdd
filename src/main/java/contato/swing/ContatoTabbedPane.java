package contato.swing;

import javax.swing.JTabbedPane;

/**
 * Tabbed pane of the component library; the screen state reaches the components of every tab.
 */
public class ContatoTabbedPane extends JTabbedPane {
}
