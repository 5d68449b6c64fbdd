/*
 * Wrapping text area whose document sends every edit through a ContatoDocumentFilter created
 * without a set of allowed characters; setFixedSize sets that filter's maximum length, and the
 * state methods pass the area to ContatoManageComponents.
 */
package contato.swing;

import contato.interfaces.ContatoClearComponent;
import contato.manage.ContatoManageComponents;

import javax.swing.JTextArea;
import javax.swing.text.AbstractDocument;

/**
 * Multi-line text with word wrap; its length can be limited.
 */
public class ContatoTextArea extends JTextArea implements ContatoClearComponent {

    private final ContatoDocumentFilter filter = new ContatoDocumentFilter(null);

    public ContatoTextArea() {
        setLineWrap(true);
        // Wrapping at word boundaries keeps words whole across lines.
        setWrapStyleWord(true);
        ((AbstractDocument) getDocument()).setDocumentFilter(filter);
    }

    /**
     * Limits the text to size characters.
     */
    public void setFixedSize(int size) {
        // The filter is the one installed on the document, so the new limit applies to text that
        // passes through it afterwards.
        filter.setMaxLength(size);
    }

    @Override
    public void clear() {
        setText("");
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
}
