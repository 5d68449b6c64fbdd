/*
 * DocumentFilter that rewrites every insertion or replacement before it reaches the document. It
 * drops characters outside the allowed set, upper-cases the rest when asked, and then cuts the
 * text to the room the length limit leaves. Limit and case can change after construction; the
 * allowed set cannot.
 */
package contato.swing;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Filters what is typed or pasted into a text component: limits the length (0 = no limit), turns
 * letters to upper case and, for number fields, keeps only the characters a number may have.
 */
public class ContatoDocumentFilter extends DocumentFilter {

    private int maxLength;
    private boolean upperCase;
    private final String allowed;

    /**
     * @param allowed the characters that may be typed, or null for any character
     */
    public ContatoDocumentFilter(String allowed) {
        this.allowed = allowed;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setUpperCase(boolean upperCase) {
        this.upperCase = upperCase;
    }

    private String filter(FilterBypass fb, int replacedLength, String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (allowed == null || allowed.indexOf(c) >= 0) {
                sb.append(upperCase ? Character.toUpperCase(c) : c);
            }
        }
        if (maxLength > 0) {
            // The replaced characters leave the document, so they count as room; e.g. limit 10,
            // length 8 and 3 replaced leaves 10 - (8 - 3) = 5.
            int room = maxLength - (fb.getDocument().getLength() - replacedLength);
            if (room < sb.length()) {
                // Room is negative when the document already exceeds a lowered limit; then nothing
                // is added.
                sb.setLength(Math.max(room, 0));
            }
        }
        return sb.toString();
    }

    @Override
    public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException {
        // Nothing is replaced on insertion, so the current length counts in full.
        super.insertString(fb, offset, filter(fb, 0, text), attr);
    }

    @Override
    public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
        super.replace(fb, offset, length, filter(fb, length, text), attrs);
    }
}
