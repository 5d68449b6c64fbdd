/*
 * Static checks of required input that return booleans; the caller decides the message.
 */
package mentor.validation.text;

/**
 * Checks of required values before a record is saved. The caller shows the message.
 */
public class TextValidation {

    /**
     * True when the value is informed: not null and, for text, not blank; for a list, not empty.
     */
    public static boolean validateRequired(Object value) {
        if (value instanceof String) {
            // Blank text such as "   " fails because it is trimmed first.
            return ((String) value).trim().length() > 0;
        }
        if (value instanceof java.util.Collection) {
            return !((java.util.Collection) value).isEmpty();
        }
        return value != null;
    }

    /**
     * True when an option was chosen: not null and, for a combo index, not negative.
     */
    public static boolean validateComboBoxRequired(Object value) {
        if (value instanceof Number) {
            // Numbers are checked before the general rule, so index 0 passes and -1 fails; a
            // Double is truncated, so -0.5 becomes 0 and passes.
            return ((Number) value).intValue() >= 0;
        }
        return validateRequired(value);
    }

    /**
     * True when the number is informed and greater than zero.
     */
    public static boolean validateNumber(Number value) {
        // Zero and negatives fail.
        return value != null && value.doubleValue() > 0;
    }
}
