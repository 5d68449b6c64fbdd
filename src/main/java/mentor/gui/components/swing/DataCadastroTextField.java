/*
 * A date field made read only when it is built, so its value is set by code and not typed.
 */
package mentor.gui.components.swing;

import contato.swing.ContatoDateTextField;

/**
 * Registration date of a record: filled by the screen (today for a new record), never typed.
 */
public class DataCadastroTextField extends ContatoDateTextField {

    public DataCadastroTextField() {
        setReadOnly();
    }
}
