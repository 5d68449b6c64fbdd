/*
 * Field for a short: digits and a minus sign, at most six characters, read through the shared
 * toLong and checked against the short range.
 */
package contato.swing;

/**
 * Field for a small whole number (Short). Empty means null.
 */
public class ContatoShortTextField extends ContatoNumberTextField {

    public ContatoShortTextField() {
        super("-0123456789");
        // Six characters fit "-32768", the widest short.
        filter.setMaxLength(6);
    }

    public Short getShort() {
        Long value = getNumberText() == null ? null : toLong(getNumberText());
        // Text such as "99999" fits the length limit but not the short range, so it throws instead
        // of wrapping.
        if (value != null && (value < Short.MIN_VALUE || value > Short.MAX_VALUE)) {
            throw new NumberFormatException("Value out of range for Short: " + value);
        }
        return value == null ? null : value.shortValue();
    }

    /**
     * Shows a Short, other Number or numeric text; null clears the field.
     */
    public void setShort(Object value) {
        Long number = toLong(value);
        // shortValue wraps out-of-range input: 40000 is shown as -25536.
        setText(number == null ? "" : String.valueOf(number.shortValue()));
    }
}
