/*
 * JButton labelled "Remover", with a tooltip about removing the selected items; its four state
 * methods each pass the button to the like-named static method of ContatoManageComponents.
 */
package contato.swing;

import contato.manage.ContatoManageComponents;

import javax.swing.JButton;

/**
 * Button that removes the selected items ("Remover").
 */
public class ContatoDeleteButton extends JButton {

    public ContatoDeleteButton() {
        setText("Remover");
        setToolTipText("Remover os itens selecionados");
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
