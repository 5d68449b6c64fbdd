/*
 * Lists production periods whose end date is missing or not before today, using a date cut to
 * midnight as the limit.
 */
package mentor.service.impl.periodoproducao;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Production periods.
 */
public class ServicePeriodoProducao extends Service {

    /** The periods not ended yet (final date today or later), the latest first. */
    public List pesquisarPeriodosProdAtivosEmp(CoreRequestContext request) {
        // The time fields are zeroed so a period that ends today still counts; e.g. a dataFinal of
        // today at 00:00 passes at 15:00, while comparing with the current instant would drop it.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from PeriodoProducao p where p.dataFinal is null or p.dataFinal >= :hoje order by p.dataInicial desc")
                .setParameter("hoje", c.getTime())
                .list();
    }
}
