/*
 * Gathers, for one termination, the data needed for an unemployment insurance request. Going back
 * from the leave date, or from the dismissal date when there is no leave date, it sums the
 * earnings of the payrolls paid in each of the three prior calendar months. It also counts the
 * contract months, capped at 36. The result is a raw HashMap keyed by the names the caller reads.
 */
package mentor.gui.frame.rh.geracaoarquivos;

import com.touchcomp.basementor.model.vo.ItemMovimentoFolha;
import com.touchcomp.basementor.model.vo.MovimentoFolha;
import com.touchcomp.basementor.model.vo.Recisao;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.tools.DateUtil;

/**
 * Data of the unemployment insurance (seguro-desemprego) request of a termination.
 */
public class ArquivoSeguroDesempregoFrame {

    /**
     * The pay of the three months before the dismissal (SALARIO_1 the month before, SALARIO_2,
     * SALARIO_3 earlier), each the earnings of the payrolls paid that month (MES_1..MES_3 their
     * first days), plus the number of months worked in the last 36 (MESES_TRABALHADOS).
     */
    public HashMap AbrirPeriodo(Recisao recisao) {
        HashMap h = new HashMap();
        // Leave date first, then dismissal date. Every month in the map, and the months-worked
        // count, is measured from this date.
        Date base = recisao.getDataAfastamento() != null ? recisao.getDataAfastamento() : recisao.getDataDemissao();
        // For example, a base of 15 March gives i=1 February, i=2 January and i=3 the previous
        // December; Calendar.add handles the change of year.
        for (int i = 1; i <= 3; i++) {
            Calendar c = Calendar.getInstance();
            c.setTime(base);
            c.add(Calendar.MONTH, -i);
            // The full calendar month is used, from its first to its last day, whatever the day of
            // the base date.
            Date inicio = DateUtil.getDateFirstMonthDay(c.getTime());
            Date fim = DateUtil.getDateLastMonthDay(c.getTime());
            // Payrolls are chosen by the payment date of their period opening, not by the period
            // worked, so a payroll paid in a later month counts toward that later month.
            List<MovimentoFolha> movs = CoreBdUtil.getInstance().getSession()
                    .createQuery("from MovimentoFolha m where m.colaborador = :colaborador and m.aberturaPeriodo.dataPagamento between :inicio and :fim", MovimentoFolha.class)
                    .setParameter("colaborador", recisao.getColaborador())
                    .setParameter("inicio", inicio)
                    .setParameter("fim", fim)
                    .getResultList();
            double salario = 0.0;
            for (MovimentoFolha m : movs) {
                for (ItemMovimentoFolha item : m.getItensMovimentoFolha()) {
                    // Only items that have a value and an event whose tipoEvento is 0 are added.
                    // Items with a missing value, event or calculation type are skipped.
                    if (item.getValor() != null && item.getEventoColaborador() != null && item.getEventoColaborador().getTipoCalculoEvento() != null
                            && Short.valueOf((short) 0).equals(item.getEventoColaborador().getTipoCalculoEvento().getEvento().getTipoEvento())) {
                        salario += item.getValor();
                    }
                }
            }
            // Only the most recent month falls back to the employee's registered salary, and only
            // when no earnings were found there. Months two and three stay at 0.
            if (salario == 0.0 && i == 1 && recisao.getColaborador().getSalario() != null) {
                salario = recisao.getColaborador().getSalario();
            }
            h.put("SALARIO_" + i, salario);
            h.put("MES_" + i, inicio);
        }
        Calendar admissao = Calendar.getInstance();
        admissao.setTime(recisao.getColaborador().getDataAdmissao() != null ? recisao.getColaborador().getDataAdmissao() : base);
        Calendar demissao = Calendar.getInstance();
        demissao.setTime(base);
        // This counts calendar months inclusively. For example, admission in January 2020 and a
        // base date in March 2021 give 1*12 + 2 - 0 + 1 = 15. With no admission date, both dates
        // are the base date and the result is 1.
        int meses = (demissao.get(Calendar.YEAR) - admissao.get(Calendar.YEAR)) * 12 + demissao.get(Calendar.MONTH) - admissao.get(Calendar.MONTH) + 1;
        // The count is held between 0 and 36, so an admission after the base date gives 0 and long
        // contracts give 36.
        h.put("MESES_TRABALHADOS", Math.max(0, Math.min(36, meses)));
        return h;
    }
}
