/*
 * Wraps the millisecond value of a java.util.Date in a Timestamp, so the time of day is kept,
 * though the declared return type stays Date.
 */
package contatocore.util;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Date conversions.
 */
public class ContatoDateUtil {

    /**
     * The same instant as a java.sql.Timestamp (date and time kept); null stays null.
     */
    public static Date toTimestamp(Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }
}
