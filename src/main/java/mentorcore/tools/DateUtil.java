/*
 * Converts between dates, calendar fields, text and timestamps, and does day arithmetic, using a
 * default-time-zone Calendar and SimpleDateFormat and handing a few calls to ToolDate. dataSemHora
 * underlies the day and month helpers: truncating to midnight makes day differences and month
 * bounds ignore the time of day. Parsing is strict and answers bad input with null instead of
 * throwing.
 */
package mentorcore.tools;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.touchcomp.basementortools.tools.date.ToolDate;

/**
 * Date helpers.
 */
public class DateUtil {

    /**
     * Clears hour, minute, second and millisecond in the default time zone, so 14/03/2024
     * 17:45:10.250 becomes 14/03/2024 00:00:00.000.
     */
    public static Date dataSemHora(Date date) {
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** Whole days from the first date to the second (negative when the second is earlier). */
    public static Integer diferenceDayBetweenDates(Date inicio, Date fim) {
        long diff = dataSemHora(fim).getTime() - dataSemHora(inicio).getTime();
        // Rounding rather than truncating absorbs days of 23 or 25 hours around a daylight-saving
        // change: a 23-hour gap is 0.958 days and rounds to 1.
        return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
    }

    public static Date getDateFirstMonthDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(dataSemHora(date));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    public static Date getDateLastMonthDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(dataSemHora(date));
        // getActualMaximum takes the length of that month in that year, so February 2024 gives day
        // 29 and February 2023 gives day 28.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }

    public static Integer dayFromDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    public static Integer getMonthFromDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar months run from 0, so March gives 2 + 1 = 3.
        return c.get(Calendar.MONTH) + 1;
    }

    public static Integer getYearFromDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR);
    }

    public static String dateToStr(Date date) {
        return dateToStr(date, "dd/MM/yyyy");
    }

    public static String dateToStr(Date date, String pattern) {
        // A new formatter is built per call, so no SimpleDateFormat instance is shared between
        // threads.
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    public static Date getCurrentDate() {
        return new Date();
    }

    public static Calendar getCalendar(Date date) {
        return ToolDate.getCalendar(date);
    }

    /** First day of the date's month (start of a period that ends on a later date). */
    public static Date getDataInicial(Date date) {
        return date == null ? null : getDateFirstMonthDay(date);
    }

    public static Date getLastDateOnMonth(Date date) {
        return ToolDate.getLastDateOnMonth(date);
    }

    /** Number of days of the month (1 to 12) of the year. */
    public static Integer getLastDayOnMonth(int ano, int mes) {
        Calendar c = Calendar.getInstance();
        // clear() empties every field, including the time, so nothing is left over from the
        // current moment; ano 2024 with mes 2 gives 29.
        c.clear();
        c.set(ano, mes - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The date of that year, month (1 to 12) and day, at 00:00. */
    public static Date intToDate(Integer ano, int mes, int dia) {
        Calendar c = Calendar.getInstance();
        // Clearing first gives 00:00:00.000. The Calendar stays lenient, so day 32 of month 1
        // rolls over to 1 February.
        c.clear();
        c.set(ano, mes - 1, dia);
        return c.getTime();
    }

    public static Integer monthFromDate(Date date) {
        return ToolDate.monthFromDate(date);
    }

    public static Integer yearFromDate(Date date) {
        return ToolDate.yearFromDate(date);
    }

    public static Date nextMonth(Date date, int months) {
        return ToolDate.nextMonth(date, months);
    }

    /** The date plus a (possibly fractional) number of days. */
    public static Date nextDays(Date date, double days) {
        // Fractions count as parts of a day: 0.5 adds 43,200,000 ms, or 12 hours, and negative
        // values move back. Plain millisecond arithmetic ignores daylight-saving shifts.
        return new Date(date.getTime() + Math.round(days * TimeUnit.DAYS.toMillis(1)));
    }

    /** Hours (with fraction) from the first date to the second. */
    public static double calcularDifHoras(Date inicio, Date fim) {
        if (inicio == null || fim == null) {
            return 0.0;
        }
        // A 90-minute gap gives 5,400,000 / 3,600,000 = 1.5. The result is negative when fim
        // precedes inicio.
        return (fim.getTime() - inicio.getTime()) / (double) TimeUnit.HOURS.toMillis(1);
    }

    public static Timestamp toTimestamp(Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }

    /** The date written as dd/MM/yyyy, or null when the text is empty or not a date. */
    public static Date strToDate(String text) {
        return strToDate(text, "dd/MM/yyyy");
    }

    /** The date written in the pattern, or null when the text is empty or does not match it. */
    public static Date strToDate(String text, String pattern) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat(pattern);
            // Strict parsing rejects impossible dates such as 31/02/2024, which a lenient
            // formatter would roll to 2 March; that failure comes back as null.
            f.setLenient(false);
            return f.parse(text.trim());
        } catch (ParseException ex) {
            return null;
        }
    }
}
