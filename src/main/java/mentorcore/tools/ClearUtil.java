/*
 * Strips formatting characters from typed codes, passing null through as null.
 */
package mentorcore.tools;

/**
 * Removes the mask characters of typed codes (CPF/CNPJ, state registration, access keys).
 */
public class ClearUtil {

    /** The text without the mask punctuation (. - / , ( ) and blanks). */
    public static String refina(String text) {
        return text == null ? null : text.replaceAll("[\\.\\-/,\\(\\)\\s]", "");
    }

    /** Only the letters and digits of the text. */
    public static String refinaAll(Object text) {
        // Takes any object through toString, so "AB-12/3" gives "AB123", and accented letters are
        // dropped too.
        return text == null ? null : text.toString().replaceAll("[^A-Za-z0-9]", "");
    }
}
