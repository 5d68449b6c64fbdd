/*
 * Button captioned and tooltipped "Pesquisar" whose state methods pass it to
 * ContatoManageComponents, so its read-only, read-write and uncontrolled modes are set the same
 * way as the fields'.
 */
package contato.swing;

import contato.manage.ContatoManageComponents;

import javax.swing.JButton;

/**
 * Button that starts a search ("Pesquisar").
 */
public class ContatoSearchButton extends JButton {

    public ContatoSearchButton() {
        setText("Pesquisar");
        setToolTipText("Pesquisar");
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
