/*
 * Date helper that counts whole calendar months between two dates, using the default calendar and
 * time zone.
 */
package mentor.utilities.geracaoarquivosrh;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers of the HR files and calculations.
 */
public class RhUtilities {

    /**
     * Whole months from the first date to the second: the difference of month numbers, less one
     * when the day of the second date comes before the day of the first (0 when either is null).
     */
    public static Integer getMonthsDifference(Date inicio, Date fim) {
        if (inicio == null || fim == null) {
            return 0;
        }
        Calendar a = Calendar.getInstance();
        a.setTime(inicio);
        Calendar b = Calendar.getInstance();
        b.setTime(fim);
        // Only year and month enter here; the day numbers are compared next, and the time of day
        // is ignored.
        int meses = (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12 + b.get(Calendar.MONTH) - a.get(Calendar.MONTH);
        // From 15 Jan to 10 Mar the month numbers give 2, and the result is 1 because day 10 comes
        // before day 15. Backwards, from 15 Mar to 20 Jan gives -2, then -1. From 31 Jan to 28 Feb
        // gives 0.
        if (meses > 0 && b.get(Calendar.DAY_OF_MONTH) < a.get(Calendar.DAY_OF_MONTH)) {
            meses--;
        } else if (meses < 0 && b.get(Calendar.DAY_OF_MONTH) > a.get(Calendar.DAY_OF_MONTH)) {
            meses++;
        }
        return meses;
    }
}
