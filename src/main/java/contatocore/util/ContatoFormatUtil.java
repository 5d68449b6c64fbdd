/*
 * Rounds doubles through BigDecimal and formats them as pt-BR text. Both rounding entry points
 * feed into the three-argument arrredondarNumero. Formatting builds a fresh DecimalFormat from
 * getDecimalFormat on every call, and ContatoFormatterUtil reuses that same method for input
 * fields, so display text and typed values follow one pattern.
 */
package contatocore.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number rounding and formatting (Brazilian conventions: comma as decimal separator, dot for
 * thousands).
 */
public class ContatoFormatUtil {

    public static final Locale LOCALE_BR = new Locale("pt", "BR");

    /**
     * Rounds half up to the given number of decimals. A null value counts as 0.
     */
    public static Double arrredondarNumero(Double value, int decimals) {
        return arrredondarNumero(value, decimals, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Rounds to the given number of decimals with a BigDecimal rounding mode (0 = UP, 1 = DOWN,
     * 2 = CEILING, 3 = FLOOR, 4 = HALF_UP, 5 = HALF_DOWN, 6 = HALF_EVEN).
     */
    public static Double arrredondarNumero(Double value, int decimals, int roundingMode) {
        // NaN and the infinities have no BigDecimal form, so they are returned unchanged; only
        // null becomes 0.0.
        if (value == null || value.isNaN() || value.isInfinite()) {
            return value == null ? 0.0 : value;
        }
        // Going through Double.toString rounds the shortest decimal text of the double, so 2.675
        // at 2 decimals HALF_UP gives 2.68, not the 2.67 its binary expansion would give; an int
        // that is no RoundingMode constant makes valueOf throw IllegalArgumentException, and
        // negative decimals round left of the point (1234.5 at -1 gives 1230.0).
        return new BigDecimal(Double.toString(value)).setScale(decimals, RoundingMode.valueOf(roundingMode)).doubleValue();
    }

    /**
     * Cuts the value to the given number of decimals, without rounding.
     */
    public static Double truncarValor(Double value, int decimals) {
        // DOWN cuts toward zero, so -1.239 at 2 decimals gives -1.23, not -1.24.
        return arrredondarNumero(value, decimals, BigDecimal.ROUND_DOWN);
    }

    /**
     * Formats the value with thousands separator and exactly the given number of decimals, such as
     * 1.234,50. A null value is formatted as 0.
     */
    public static String formataNumero(Double value, int decimals) {
        return getDecimalFormat(decimals).format(value == null ? 0.0 : value);
    }

    /**
     * A pt-BR DecimalFormat with thousands grouping and a fixed number of decimals.
     */
    public static DecimalFormat getDecimalFormat(int decimals) {
        StringBuilder pattern = new StringBuilder("#,##0");
        // With 0 or negative decimals the pattern stays "#,##0" and no decimal point is shown; 2
        // gives "#,##0.00".
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), new DecimalFormatSymbols(LOCALE_BR));
        // DecimalFormat rounds HALF_EVEN by default; HALF_UP makes 0.125 at 2 decimals show as
        // 0,13 rather than 0,12, matching arrredondarNumero.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }
}
