/*
 * Gives core code the rounding and number formatting of contatocore.util.ContatoFormatUtil by
 * passing each call through unchanged, so results match the screens that use that class.
 */
package mentorcore.tools;

/**
 * Number rounding and formatting of the core (same rules as the Swing components use).
 */
public class ContatoFormatUtil {

    public static Double arrredondarNumero(Double value, int decimals) {
        return contatocore.util.ContatoFormatUtil.arrredondarNumero(value, decimals);
    }

    /** The number written with the Brazilian separators and that many decimals. */
    public static String formataNumero(Double value, int decimals) {
        return contatocore.util.ContatoFormatUtil.formataNumero(value, decimals);
    }
}
