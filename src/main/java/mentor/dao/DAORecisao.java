/*
 * Queries used when an employee's termination is computed. One checks whether the employee is
 * still under job stability at the leave date. The other sums the tax bases already paid in the
 * payment month, so the termination's taxes account for them. Both methods only read through the
 * session and return simple values. The second builds the month window in Java with Calendar, in
 * the default time zone, before querying the payroll movements.
 */
package mentor.dao;

import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.MovimentoFolha;
import com.touchcomp.basementor.model.vo.Recisao;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * DAO of Recisao (queries of the termination screens are added here).
 */
public class DAORecisao extends BaseDAO {

    @Override
    public Class getVOClass() {
        return Recisao.class;
    }

    /**
     * 1 when the employee is under a registered job stability (its end date is on or after the
     * leave date), else 0.
     */
    public Integer verificarEstabilidadeColaborador(Colaborador colaborador, Date dataAfastamento) {
        // The employee row is counted only when an end of stability exists and is not before the
        // date. The same day still counts as stable: an end on day 10 with leave on day 10 gives
        // 1.
        Long n = getSession().createQuery("select count(c) from Colaborador c where c = :colaborador"
                + " and c.dataFimEstabilidade is not null and c.dataFimEstabilidade >= :data", Long.class)
                .setParameter("colaborador", colaborador)
                .setParameter("data", dataAfastamento)
                .uniqueResult();
        // Returns an Integer flag rather than a Boolean. A null count also gives 0.
        return n != null && n > 0 ? 1 : 0;
    }

    /**
     * Income tax base (BC_IRRF), income tax (VLR_IRRF) and INSS (VLR_INSS) the employee already
     * had in other payrolls paid in the month of the date, so that the termination taxes consider
     * them.
     */
    public HashMap verificarBasesMesAfastamento(Colaborador colaborador, Date dataPagamento) {
        Calendar c = Calendar.getInstance();
        c.setTime(dataPagamento);
        // The date is truncated to midnight of the first day of its month. For example, day 17 at
        // 14:30 becomes day 1 at 00:00 of that month.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        Date inicio = c.getTime();
        // Adding one month gives the exclusive end of the window: day 1 of the next month at
        // 00:00.
        c.add(Calendar.MONTH, 1);
        // The half-open range on the period's payment date takes every movement of the employee
        // paid in that month, with no other filter.
        List<MovimentoFolha> movs = getSession().createQuery("from MovimentoFolha m where m.colaborador = :colaborador"
                + " and m.aberturaPeriodo.dataPagamento >= :inicio and m.aberturaPeriodo.dataPagamento < :fim", MovimentoFolha.class)
                .setParameter("colaborador", colaborador)
                .setParameter("inicio", inicio)
                .setParameter("fim", c.getTime())
                .getResultList();
        double bcIrrf = 0.0;
        double vlrIrrf = 0.0;
        double vlrInss = 0.0;
        for (MovimentoFolha m : movs) {
            // Null values count as zero, so a movement without tax fields adds nothing to the
            // sums.
            bcIrrf += m.getBcIrrf() != null ? m.getBcIrrf() : 0.0;
            vlrIrrf += m.getVrIrrf() != null ? m.getVrIrrf() : 0.0;
            vlrInss += m.getVrInss() != null ? m.getVrInss() : 0.0;
        }
        // All three keys are always present. They hold 0.0 when no movement was found in the
        // month.
        HashMap ret = new HashMap();
        ret.put("BC_IRRF", bcIrrf);
        ret.put("VLR_IRRF", vlrIrrf);
        ret.put("VLR_INSS", vlrInss);
        return ret;
    }
}
