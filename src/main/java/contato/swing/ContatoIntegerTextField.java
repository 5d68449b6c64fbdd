/*
 * Whole-number field on ContatoNumberTextField that accepts digits and a minus sign; values pass
 * through toLong, and getInteger rejects any that do not fit an int.
 */
package contato.swing;

/**
 * Field for a whole number (Integer). Empty means null.
 */
public class ContatoIntegerTextField extends ContatoNumberTextField {

    public ContatoIntegerTextField() {
        super("-0123456789");
    }

    /**
     * @param maxDigits the most characters that can be typed
     */
    public ContatoIntegerTextField(int maxDigits) {
        this();
        // The limit counts characters, so a minus sign uses one of them.
        filter.setMaxLength(maxDigits);
        setColumns(maxDigits);
    }

    public Integer getInteger() {
        Long value = getNumberText() == null ? null : toLong(getNumberText());
        // e.g. 3000000000 changes under intValue(), so it throws NumberFormatException instead of
        // wrapping.
        if (value != null && value != value.intValue()) {
            throw new NumberFormatException("Value out of range for Integer: " + value);
        }
        return value == null ? null : value.intValue();
    }

    public Integer getValue() {
        return getInteger();
    }

    /**
     * Shows an Integer, other Number or numeric text; null clears the field.
     */
    public void setInteger(Object value) {
        Long number = toLong(value);
        setText(number == null ? "" : String.valueOf(number.intValue()));
    }

    public void setValue(Integer value) {
        setInteger(value);
    }
}
