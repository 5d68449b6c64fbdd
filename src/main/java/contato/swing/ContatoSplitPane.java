package contato.swing;

import javax.swing.JSplitPane;

/**
 * Split pane of the component library.
 */
public class ContatoSplitPane extends JSplitPane {
}
