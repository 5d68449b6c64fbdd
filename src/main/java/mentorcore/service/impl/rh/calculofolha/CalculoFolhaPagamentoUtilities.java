/*
 * Classifies every day of a payroll period as a working day, a Sunday or a holiday. It reads the
 * holidays once and then walks the period one day at a time.
 */
package mentorcore.service.impl.rh.calculofolha;

import com.touchcomp.basementor.model.vo.Feriado;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.tools.DateUtil;

/**
 * Day counts of a payroll calculation period.
 */
public class CalculoFolhaPagamentoUtilities {

    /**
     * Counts the days of the period (both ends included) as DIAS_UTEIS (working days, Monday to
     * Saturday), DIAS_FOLGA (Sundays) and DIAS_FERIADOS (holidays of the company, or of every
     * company, falling on a working day); all as Doubles. The kind of calculation ("rescisao",
     * "folha"...) is kept in TIPO.
     */
    public HashMap findDiasPeriodoApuracao(Date dataInicial, Date dataFinal, Long idEmpresa, String tipo) {
        // The lower bound drops the time of day so that a holiday on the first day is found.
        // dataFinal is passed as given.
        List<Feriado> feriados = CoreBdUtil.getInstance().getSession()
                .createQuery("from Feriado f where f.dataFeriado between :inicio and :fim"
                        + " and (f.empresa is null or f.empresa.identificador = :empresa)", Feriado.class)
                .setParameter("inicio", DateUtil.dataSemHora(dataInicial))
                .setParameter("fim", dataFinal)
                .setParameter("empresa", idEmpresa)
                .getResultList();
        // Holidays are kept as date strings, so each day of the walk is matched by its text.
        Set<String> datasFeriado = new HashSet<>();
        for (Feriado f : feriados) {
            datasFeriado.add(DateUtil.dateToStr(f.getDataFeriado()));
        }
        double uteis = 0;
        double folgas = 0;
        double feriadosNoPeriodo = 0;
        Calendar c = Calendar.getInstance();
        c.setTime(DateUtil.dataSemHora(dataInicial));
        Date fim = DateUtil.dataSemHora(dataFinal);
        // The loop includes the last day. For example, Monday 1 to Sunday 7 with a holiday on
        // Wednesday gives 5 working days, 1 rest day and 1 holiday.
        while (!c.getTime().after(fim)) {
            // Sunday is tested first, so a holiday that falls on a Sunday counts as a rest day,
            // not as a holiday.
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                folgas++;
            } else if (datasFeriado.contains(DateUtil.dateToStr(c.getTime()))) {
                feriadosNoPeriodo++;
            } else {
                uteis++;
            }
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        // The map is raw: the three counts are stored as Double values and TIPO holds the String
        // passed in.
        HashMap h = new HashMap();
        h.put("DIAS_UTEIS", uteis);
        h.put("DIAS_FOLGA", folgas);
        h.put("DIAS_FERIADOS", feriadosNoPeriodo);
        h.put("TIPO", tipo);
        return h;
    }
}
