/*
 * Time-of-day field that accepts digits and colons, at most eight characters, enough for
 * "HH:mm:ss". Reading parses strictly and picks the pattern by text length, and joinWithDay copies
 * that time onto another day.
 */
package contato.swing;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Field for a time of day typed as HH:mm:ss or HH:mm. getCurrentDate() gives that time on
 * 01/01/1970, or null when the text is not a time.
 */
public class ContatoTimeTextField extends ContatoNumberTextField {

    public ContatoTimeTextField() {
        super("0123456789:");
        filter.setMaxLength(8);
        setHorizontalAlignment(LEFT);
        setColumns(6);
    }

    public Date getCurrentDate() {
        String text = getNumberText();
        if (text == null) {
            return null;
        }
        // More than five characters means seconds were typed: "08:30" uses HH:mm and "08:30:15"
        // uses HH:mm:ss.
        SimpleDateFormat format = new SimpleDateFormat(text.length() > 5 ? "HH:mm:ss" : "HH:mm");
        // Strict parsing rejects out-of-range parts such as "25:00" or "08:61", which then give
        // null.
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException ex) {
            return null;
        }
    }

    /**
     * Shows the time part of date; null clears the field.
     */
    public void setCurrentDate(Date date) {
        setText(date == null ? "" : new SimpleDateFormat("HH:mm:ss").format(date));
    }

    /**
     * Moves the time of this field onto the day of date (seconds kept, milliseconds zeroed).
     */
    Date joinWithDay(Date day) {
        Date time = getCurrentDate();
        Calendar result = Calendar.getInstance();
        result.setTime(day);
        Calendar t = Calendar.getInstance();
        // An empty or unparsable field counts as midnight, so the day comes back at 00:00:00.
        if (time != null) {
            t.setTime(time);
        } else {
            t.setTime(day);
            t.set(Calendar.HOUR_OF_DAY, 0);
            t.set(Calendar.MINUTE, 0);
            t.set(Calendar.SECOND, 0);
        }
        result.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
        result.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
        result.set(Calendar.SECOND, t.get(Calendar.SECOND));
        // Example: a day at 14:05:30.250 and a field of 08:30 give that same day at 08:30:00.000.
        result.set(Calendar.MILLISECOND, 0);
        return result.getTime();
    }
}
