/*
 * Plain JButton that keeps no state of its own; its four state methods each pass the button to the
 * like-named static method of ContatoManageComponents.
 */
package contato.swing;

import contato.manage.ContatoManageComponents;

import javax.swing.JButton;

/**
 * Button of the component library; enabled or disabled by the screen state unless marked otherwise.
 */
public class ContatoButton extends JButton {

    public void setReadOnly() {
        ContatoManageComponents.setReadOnly(this);
    }

    public void setReadWrite() {
        ContatoManageComponents.setReadWrite(this);
    }

    public void setDontController() {
        ContatoManageComponents.setDontController(this);
    }

    public void setReadWriteDontUpdate() {
        ContatoManageComponents.setReadWriteDontUpdate(this);
    }
}
