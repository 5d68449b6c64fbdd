/*
 * Shared base of the numeric fields: a ContatoDocumentFilter built from the allowed characters is
 * installed on the document, subclasses read the trimmed text through getNumberText and convert it
 * with toLong, and the state methods hand the field to ContatoManageComponents. The filter is
 * protected so a subclass can add a length limit after this constructor has run.
 */
package contato.swing;

import contato.interfaces.ContatoClearComponent;
import contato.manage.ContatoManageComponents;

import java.awt.Dimension;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;

/**
 * Base of the number fields: right aligned, accepts only the characters of a number, optionally
 * limited to a number of characters.
 */
public abstract class ContatoNumberTextField extends JTextField implements ContatoClearComponent {

    /**
     * Subclasses set their maximum length on this same object, which is the filter the document
     * uses.
     */
    protected final ContatoDocumentFilter filter;

    protected ContatoNumberTextField(String allowedChars) {
        // Installed on the document, so every insert and replace, including setText, goes through
        // this filter.
        filter = new ContatoDocumentFilter(allowedChars);
        ((AbstractDocument) getDocument()).setDocumentFilter(filter);
        setHorizontalAlignment(RIGHT);
    }

    @Override
    public Dimension getPreferredSize() {
        return ContatoTextField.preferredSize(this, super.getPreferredSize());
    }

    @Override
    public Dimension getMinimumSize() {
        return ContatoTextField.minimumSize(this, super.getMinimumSize());
    }

    /**
     * The text without spaces, or null when the field is empty.
     */
    protected String getNumberText() {
        String text = super.getText();
        // A lone "-" counts as empty, so a half-typed negative number reads as null instead of
        // failing to parse.
        if (text == null || text.trim().isEmpty() || text.trim().equals("-")) {
            return null;
        }
        return text.trim();
    }

    /**
     * The whole number written in value: a Number, or a text whose digits are taken; null when
     * there is none.
     */
    protected static Long toLong(Object value) {
        // Numbers are narrowed with longValue, so 3.9 becomes 3.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value == null) {
            return null;
        }
        // Text keeps only its digits, with the sign taken from a leading minus: "-1.234" gives
        // -1234, " 12a3 " gives 123 and "5-3" gives 53; digits beyond the long range make
        // Long.parseLong throw NumberFormatException.
        String text = value.toString().trim();
        boolean negative = text.startsWith("-");
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return null;
        }
        long number = Long.parseLong(digits);
        return negative ? -number : number;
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

    public void setReadWriteDontUpdate() {
        ContatoManageComponents.setReadWriteDontUpdate(this);
    }
}
