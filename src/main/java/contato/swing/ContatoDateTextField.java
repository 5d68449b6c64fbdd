/*
 * Date field on ContatoNumberTextField that accepts only digits and slashes, at most ten
 * characters. parse turns text into a Date under strict SimpleDateFormat rules, and getCurrentDate
 * applies it to the current text. On focus loss a valid date is written back through
 * setCurrentDate, so short forms end up shown as dd/MM/yyyy; invalid text is left as typed.
 */
package contato.swing;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Field for a date typed as dd/MM/yyyy (or just the digits ddMMyyyy, or ddMMyy). When it loses
 * the focus a valid date is shown complete; getCurrentDate() is null for an empty or invalid text.
 */
public class ContatoDateTextField extends ContatoNumberTextField {

    public static final String PATTERN = "dd/MM/yyyy";

    public ContatoDateTextField() {
        super("0123456789/");
        // Ten characters, the length of dd/MM/yyyy.
        filter.setMaxLength(PATTERN.length());
        setHorizontalAlignment(LEFT);
        setColumns(8);
        addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                Date date = getCurrentDate();
                if (date != null) {
                    setCurrentDate(date);
                }
            }
        });
    }

    /**
     * Parses text as a date: dd/MM/yyyy, d/M/yy, ddMMyyyy or ddMMyy. Null when it is not a date.
     */
    public static Date parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String t = text.trim();
        if (t.indexOf('/') < 0) {
            if (t.length() == 8) {
                // Inserts slashes after the second and fourth characters; e.g. 12345678 becomes
                // 12/34/5678, which strict parsing then rejects for month 34.
                t = t.substring(0, 2) + "/" + t.substring(2, 4) + "/" + t.substring(4);
            } else if (t.length() == 6) {
                t = t.substring(0, 2) + "/" + t.substring(2, 4) + "/" + t.substring(4);
            } else {
                return null;
            }
        }
        String[] parts = t.split("/");
        // split drops trailing empty pieces, so text like "1/2/" yields two parts and is rejected.
        if (parts.length != 3 || parts[2].isEmpty()) {
            return null;
        }
        // A year of at most two digits uses yy; with exactly two digits SimpleDateFormat places it
        // within 80 years before and 20 years after the present.
        SimpleDateFormat format = new SimpleDateFormat(parts[2].length() <= 2 ? "dd/MM/yy" : PATTERN);
        // Strict mode rejects out-of-range fields such as day 32 instead of rolling them into the
        // next month.
        format.setLenient(false);
        try {
            return format.parse(t);
        } catch (ParseException ex) {
            return null;
        }
    }

    public Date getCurrentDate() {
        return parse(getText());
    }

    /**
     * Shows a java.util.Date (a java.sql date or timestamp too); null clears the field.
     */
    public void setCurrentDate(Object date) {
        setText(date instanceof Date ? new SimpleDateFormat(PATTERN).format((Date) date) : "");
    }

    /**
     * The text component that receives the typing (this field itself).
     */
    public ContatoDateTextField getComponentDateTextField() {
        return this;
    }
}
