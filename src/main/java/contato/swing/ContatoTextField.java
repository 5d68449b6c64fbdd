/*
 * Swing text field whose limits, a maximum length and forced upper case, are both kept by one
 * ContatoDocumentFilter that the constructor installs on its document. setColuns, setFixedSize and
 * setAlwaysUpper therefore only change that filter. getText trims the text while getTextComEspacos
 * does not. The static size helpers give a field with no set size and no column count a fixed
 * default size.
 */
package contato.swing;

import contato.interfaces.ContatoClearComponent;
import contato.manage.ContatoManageComponents;

import java.awt.Dimension;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;

/**
 * Text field whose getText() comes without leading and trailing spaces; getTextComEspacos() gives
 * the text as typed. The length can be limited and the text forced to upper case.
 */
public class ContatoTextField extends JTextField implements ContatoClearComponent {

    private final ContatoDocumentFilter filter = new ContatoDocumentFilter(null);

    public ContatoTextField() {
        ((AbstractDocument) getDocument()).setDocumentFilter(filter);
    }

    /** Size of a field that the screen places without one: that of the screens' code fields. */
    private static final Dimension DEFAULT_SIZE = new Dimension(70, 18);

    /**
     * Preferred size of the library's fields: the one set, or the columns' width, else DEFAULT_SIZE.
     */
    static Dimension preferredSize(JTextField field, Dimension computed) {
        // Example: a field with no preferred size set and getColumns() of 0 gets a new 70x18. A
        // copy is returned, so a caller that changes it leaves DEFAULT_SIZE intact.
        return field.isPreferredSizeSet() || field.getColumns() > 0 ? computed : new Dimension(DEFAULT_SIZE);
    }

    /**
     * Minimum size of the library's fields: the one set, or the columns' width, else DEFAULT_SIZE.
     */
    static Dimension minimumSize(JTextField field, Dimension computed) {
        // A minimum size that was set always wins. With columns set, the minimum equals the
        // preferred size, so a layout never squeezes the field below its column width.
        return field.isMinimumSizeSet() ? computed : field.getColumns() > 0 ? field.getPreferredSize() : new Dimension(DEFAULT_SIZE);
    }

    @Override
    public Dimension getPreferredSize() {
        return preferredSize(this, super.getPreferredSize());
    }

    @Override
    public Dimension getMinimumSize() {
        return minimumSize(this, super.getMinimumSize());
    }

    @Override
    public String getText() {
        String text = super.getText();
        // Trimming happens on every read, so "  abc " is returned as "abc" while the document
        // keeps the spaces.
        return text == null ? null : text.trim();
    }

    public String getTextComEspacos() {
        return super.getText();
    }

    /**
     * Limits the text to size characters.
     */
    public void setColuns(int size) {
        filter.setMaxLength(size);
    }

    /**
     * Limits the text to size characters.
     */
    public void setFixedSize(int size) {
        filter.setMaxLength(size);
    }

    public void setAlwaysUpper(boolean alwaysUpper) {
        filter.setUpperCase(alwaysUpper);
        // Only text already in the field is converted here; turning upper case off leaves the
        // current text unchanged.
        if (alwaysUpper && super.getText() != null) {
            setText(super.getText().toUpperCase());
        }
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
