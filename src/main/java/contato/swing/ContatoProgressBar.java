package contato.swing;

import javax.swing.JProgressBar;

/**
 * Progress bar of the component library.
 */
public class ContatoProgressBar extends JProgressBar {
}
