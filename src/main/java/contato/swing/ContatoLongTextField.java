/*
 * Whole-number field on the shared number base: only digits and a minus sign can be typed, and
 * values pass through toLong both when read and when written.
 */
package contato.swing;

/**
 * Field for a whole number (Long). Empty means null.
 */
public class ContatoLongTextField extends ContatoNumberTextField {

    public ContatoLongTextField() {
        super("-0123456789");
    }

    public Long getLong() {
        String text = getNumberText();
        // A blank field or a lone "-" reads as null; the text "-12" reads as -12.
        return text == null ? null : toLong(text);
    }

    /**
     * Shows a Long, Integer, other Number or a numeric text; null clears the field.
     */
    public void setLong(Object value) {
        Long number = toLong(value);
        setText(number == null ? "" : number.toString());
    }

    public void setValue(Object value) {
        setLong(value);
    }
}
