/*
 * Static date helpers built on Calendar in the default time zone and locale. They truncate to the
 * start of a day, add days or months, find month boundaries and count whole days between dates.
 * Most methods expect a non-null date; only dataSemHora, dataPrimHora and dateToStr answer null
 * with null.
 */
package com.touchcomp.basementortools.tools.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers of the tools library (day arithmetic on calendar days, formatting).
 */
public class ToolDate {

    public static Date getCurrentDate() {
        return new Date();
    }

    public static Calendar getCalendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    /** The date at its first instant (00:00:00.000). */
    public static Date dataSemHora(Date date) {
        if (date == null) {
            return null;
        }
        Calendar c = getCalendar(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** Same day at its first hour: the time part of the date is dropped. */
    public static Date dataPrimHora(Date date) {
        return dataSemHora(date);
    }

    public static String dateToStr(Date date) {
        return dateToStr(date, "dd/MM/yyyy");
    }

    public static String dateToStr(Date date, String pattern) {
        // A new SimpleDateFormat is made on each call because it keeps mutable state and cannot be
        // shared between threads.
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    public static Date nextDays(Date date, int days) {
        Calendar c = getCalendar(date);
        // Calendar.add rolls over month and year, so 30 days from the 15th lands in the next
        // month; a negative count goes back.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    public static Date nextMonth(Date date, int months) {
        Calendar c = getCalendar(date);
        // When the target month is shorter, the day is clamped, so the 31st plus one month gives
        // the last day of the target month.
        c.add(Calendar.MONTH, months);
        return c.getTime();
    }

    /** True when the default time zone is in daylight saving time now. */
    public static boolean isHorarioVerao() {
        return TimeZone.getDefault().inDaylightTime(new Date());
    }

    /**
     * Calendar days from the first date to the second, the last day not counted (the 1st to the
     * 10th gives 9); negative when the second date is earlier.
     */
    public static Integer diferenceDayBetweenDatesExclusive(Date inicio, Date fim) {
        long diff = dataSemHora(fim).getTime() - dataSemHora(inicio).getTime();
        // Both dates are cut to midnight first. Rounding absorbs days of 23 or 25 hours at
        // daylight-saving changes: 23 h / 24 h = 0.96 rounds to 1.
        return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
    }

    public static Date getDateFirstMonthDay(Date date) {
        Calendar c = getCalendar(dataSemHora(date));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    public static Date getDateLastMonthDay(Date date) {
        Calendar c = getCalendar(dataSemHora(date));
        // getActualMaximum gives the length of that month, so February gives 28 or 29.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return c.getTime();
    }

    /** The last day of the date's month at its last instant (23:59:59.999). */
    public static Date getLastDateOnMonth(Date date) {
        Calendar c = getCalendar(getDateLastMonthDay(date));
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTime();
    }

    /** Month of the date, 1 to 12. */
    public static Integer monthFromDate(Date date) {
        // Calendar.MONTH counts from 0, hence the + 1.
        return getCalendar(date).get(Calendar.MONTH) + 1;
    }

    public static Integer yearFromDate(Date date) {
        return getCalendar(date).get(Calendar.YEAR);
    }
}
