/*
 * Month field: digits and "/" can be typed up to the pattern's length, getPeriod parses the text
 * strictly as MM/yyyy, and the initial and final dates are both derived from that parsed first day
 * of the month.
 */
package contato.swing;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Field for a month period typed as MM/yyyy. The period is read as its first day
 * (getPeriod/getInitialDate) or its last day (getFinalDate); null when the text is not a period.
 */
public class ContatoPeriodTextField extends ContatoNumberTextField {

    private static final String PATTERN = "MM/yyyy";

    public ContatoPeriodTextField() {
        super("0123456789/");
        // The limit is the pattern length, 7, just room for "MM/yyyy".
        filter.setMaxLength(PATTERN.length());
        setHorizontalAlignment(LEFT);
        setColumns(6);
    }

    public Date getPeriod() {
        String text = getNumberText();
        if (text == null) {
            return null;
        }
        // Six digits without a slash are read as MMyyyy: "032024" becomes "03/2024" before
        // parsing.
        if (text.indexOf('/') < 0 && text.length() == 6) {
            text = text.substring(0, 2) + "/" + text.substring(2);
        }
        SimpleDateFormat format = new SimpleDateFormat(PATTERN);
        // Strict parsing rejects a month such as 13 instead of rolling it into the next year, so
        // getPeriod returns null.
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException ex) {
            return null;
        }
    }

    /**
     * Shows the month of a java.util.Date; null clears the field.
     */
    public void setPeriod(Object date) {
        // Any value that is not a Date, not only null, empties the field.
        setText(date instanceof Date ? new SimpleDateFormat(PATTERN).format((Date) date) : "");
    }

    public Date getInitialDate() {
        return getPeriod();
    }

    /**
     * The last day of the period, at 00:00.
     */
    public Date getFinalDate() {
        Date start = getPeriod();
        if (start == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        // The day is moved to the month's real last day, 29 for a leap-year February, and the time
        // stays at the midnight given by the parse.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }
}
