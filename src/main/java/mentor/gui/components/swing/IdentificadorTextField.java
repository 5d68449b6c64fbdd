/*
 * A long-number text field eight columns wide; getIdentificador is just another name for getLong.
 */
package mentor.gui.components.swing;

import contato.swing.ContatoLongTextField;

/**
 * Field of a record's identifier (a whole number); read only on the register screens.
 */
public class IdentificadorTextField extends ContatoLongTextField {

    public IdentificadorTextField() {
        setColumns(8);
    }

    public Long getIdentificador() {
        return getLong();
    }
}
