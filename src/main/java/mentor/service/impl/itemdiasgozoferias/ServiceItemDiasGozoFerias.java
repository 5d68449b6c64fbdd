/*
 * Works out vacation days from weekly hours, absences and earned twelfths. Both public methods
 * read their numbers from request attributes and treat missing hours as 44, which is a full-time
 * week. Both take their base days from diasPorJornada, and the second method then applies the
 * absence scale and the twelfths proportion.
 */
package mentor.service.impl.itemdiasgozoferias;

import mentor.service.Service;
import mentorcore.service.CoreRequestContext;

/**
 * Vacation days an employee is entitled to (CLT art. 130 and 130-A).
 */
public class ServiceItemDiasGozoFerias extends Service {

    /**
     * Full entitlement for the weekly working hours: 30 days for a full-time week (over 25
     * hours); for part-time weeks 18 (22-25 h), 16 (20-22 h), 14 (15-20 h), 12 (10-15 h),
     * 10 (5-10 h) or 8 days.
     */
    public Integer findDiasDireitoFerias(CoreRequestContext request) {
        Object j = request.getAttribute("diasJornada");
        double horas = j instanceof Number ? ((Number) j).doubleValue() : 44.0;
        return diasPorJornada(horas);
    }

    /**
     * Entitlement reduced by the absences of the acquisition period and made proportional to the
     * twelfths earned: up to 5 absences keep the full days, 6-14 give 24, 15-23 give 18, 24-32
     * give 12 and more lose the vacation (full-time week); times avos / 12, rounded down.
     */
    public Long findDiasGozoFerias(CoreRequestContext request) {
        // Missing absences count as zero. A value that is not a Number throws ClassCastException
        // here, while the other attributes fall back to defaults.
        long faltas = request.getAttribute("diasFaltas") != null ? ((Number) request.getAttribute("diasFaltas")).longValue() : 0L;
        Object j = request.getAttribute("jornadaTrabalho");
        double horas = j instanceof Number ? ((Number) j).doubleValue() : 44.0;
        Object a = request.getAttribute("avosFerias");
        double avos = a instanceof Number ? ((Number) a).doubleValue() : 12.0;
        int dias = diasPorJornada(horas);
        // Only the 30-day full-time base follows the absence scale. Part-time bases are halved
        // once absences exceed 7; for example, 14 days become 7.
        if (dias == 30) {
            if (faltas > 32) {
                dias = 0;
            } else if (faltas > 23) {
                dias = 12;
            } else if (faltas > 14) {
                dias = 18;
            } else if (faltas > 5) {
                dias = 24;
            }
        } else if (faltas > 7) {
            dias = dias / 2;
        }
        // Twelfths above 12 are capped at 12. For example, 24 days with 7 twelfths gives 24*7/12 =
        // 14.0, and 18 days with 5 twelfths gives 7.5, which is floored to 7.
        return (long) Math.floor(dias * Math.min(avos, 12.0) / 12.0);
    }

    /**
     * Thresholds are strict, so exactly 25 hours gives 18 days and exactly 5 hours gives 8.
     */
    private static int diasPorJornada(double horas) {
        if (horas > 25) {
            return 30;
        } else if (horas > 22) {
            return 18;
        } else if (horas > 20) {
            return 16;
        } else if (horas > 15) {
            return 14;
        } else if (horas > 10) {
            return 12;
        } else if (horas > 5) {
            return 10;
        }
        return 8;
    }
}
