package contato.swing;

import javax.swing.JFormattedTextField;

/**
 * Formatted text field of the component library.
 */
public class ContatoFormattedTextField extends JFormattedTextField {
}
