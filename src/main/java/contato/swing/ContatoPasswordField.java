/*
 * Password field that clears to empty like the other clearable components and returns to editing
 * through ContatoManageComponents.
 */
package contato.swing;

import contato.interfaces.ContatoClearComponent;
import contato.manage.ContatoManageComponents;

import javax.swing.JPasswordField;

/**
 * Password field of the component library.
 */
public class ContatoPasswordField extends JPasswordField implements ContatoClearComponent {

    @Override
    public void clear() {
        setText("");
    }

    public void setReadWrite() {
        ContatoManageComponents.setReadWrite(this);
    }
}
