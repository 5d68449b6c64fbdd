/*
 * Caps the length of a Swing text document by cutting each insertion to the room left.
 */
package mentor.gui.controller;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text document that holds at most maxLength characters: typed or pasted text beyond that is cut.
 */
public class FixedLengthDocument extends PlainDocument {

    private final int maxLength;

    public FixedLengthDocument(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
        if (str == null) {
            return;
        }
        // Example: with maxLength 5 and 3 characters held, room is 2, so pasting "abcd" inserts
        // "ab"; a full document ignores the insertion.
        int room = maxLength - getLength();
        if (room <= 0) {
            return;
        }
        super.insertString(offset, str.length() > room ? str.substring(0, room) : str, attr);
    }
}
