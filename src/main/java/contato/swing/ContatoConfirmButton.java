/*
 * JButton labelled "Confirmar" whose four state methods each pass the button to the like-named
 * static method of ContatoManageComponents.
 */
package contato.swing;

import contato.manage.ContatoManageComponents;

import javax.swing.JButton;

/**
 * Button that confirms an operation ("Confirmar").
 */
public class ContatoConfirmButton extends JButton {

    public ContatoConfirmButton() {
        setText("Confirmar");
    }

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
