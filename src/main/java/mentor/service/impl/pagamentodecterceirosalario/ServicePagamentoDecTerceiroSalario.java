/*
 * Finds the leaves and absences that affect the thirteenth salary. The three public finders share
 * a single HQL query of leaves overlapping a year, differing only in the maternity filter. The
 * termination check counts, month by month, the absence references booked in payroll periods.
 */
package mentor.service.impl.pagamentodecterceirosalario;

import com.touchcomp.basementor.model.vo.AfastamentoColaborador;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mentor.service.Service;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.DateUtil;

/**
 * Leaves and absences that reduce the thirteenth salary of a year.
 */
public class ServicePagamentoDecTerceiroSalario extends Service {

    /** The employee's leaves overlapping the year (maternity leaves included). */
    public List<AfastamentoColaborador> findAfastamentoPagamentoDec(CoreRequestContext request) {
        return afastamentos(request, null);
    }

    /** The employee's leaves overlapping the year other than maternity leaves. */
    public List<AfastamentoColaborador> findAfastamentoPagamentoDecComMaternidade(CoreRequestContext request) {
        return afastamentos(request, false);
    }

    /** The employee's maternity leaves overlapping the year. */
    public List<AfastamentoColaborador> findAfastamentoMaternidadeDecTerceiro(CoreRequestContext request) {
        return afastamentos(request, true);
    }

    /**
     * The maternity flag is three-way: null applies no filter, true keeps only maternity leaves,
     * and false keeps leaves whose maternidade is null or not 1.
     */
    private List<AfastamentoColaborador> afastamentos(CoreRequestContext request, Boolean maternidade) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Integer ano = (Integer) request.getAttribute("ano");
        String filtro = maternidade == null ? "" : maternidade ? " and a.maternidade = :sim" : " and (a.maternidade is null or a.maternidade <> :sim)";
        org.hibernate.query.Query<AfastamentoColaborador> q = CoreBdUtil.getInstance().getSession()
                .createQuery("from AfastamentoColaborador a where a.colaborador = :colaborador and a.dataAfastamento <= :fim"
                        + " and (a.dataRetorno is null or a.dataRetorno >= :inicio)" + filtro + " order by a.dataAfastamento", AfastamentoColaborador.class)
                .setParameter("colaborador", colaborador)
                .setParameter("inicio", DateUtil.intToDate(ano, 1, 1))
                .setParameter("fim", DateUtil.intToDate(ano, 12, 31));
        if (maternidade != null) {
            // The parameter is bound only when the filter has added it to the query.
            q.setParameter("sim", (short) 1);
        }
        return q.getResultList();
    }

    /**
     * Months of the termination year (up to the leave) in which the employee had 15 or more days
     * of absence (reference of the absence items), which are lost from the 13th-salary twelfths.
     */
    public Integer verificarOcorrenciaFaltaDecRecisao(CoreRequestContext request) {
        Recisao recisao = (Recisao) request.getAttribute("recisao");
        TipoCalculoEvento tpFaltas = (TipoCalculoEvento) request.getAttribute("tpFaltas");
        int ano = DateUtil.yearFromDate(recisao.getDataAfastamento());
        int meses = 0;
        Calendar c = Calendar.getInstance();
        // The months run from January of the leave year up to and including the month of the leave
        // date. For example, a leave in March checks January, February and March.
        c.setTime(DateUtil.intToDate(ano, 1, 1));
        while (!c.getTime().after(recisao.getDataAfastamento())) {
            Date inicio = DateUtil.getDateFirstMonthDay(c.getTime());
            Date fim = DateUtil.getDateLastMonthDay(c.getTime());
            // The absence references of payroll items are summed for the employee and the given
            // absence event type, counting only movements whose period starts in that month.
            Double faltas = CoreBdUtil.getInstance().getSession()
                    .createQuery("select sum(i.referencia) from ItemMovimentoFolha i where i.movimentoFolha.colaborador = :colaborador"
                            + " and i.eventoColaborador.tipoCalculoEvento = :faltas and i.movimentoFolha.aberturaPeriodo.dataInicio between :inicio and :fim", Double.class)
                    .setParameter("colaborador", recisao.getColaborador())
                    .setParameter("faltas", tpFaltas)
                    .setParameter("inicio", inicio)
                    .setParameter("fim", fim)
                    .uniqueResult();
            // A month with no matching items gives a null sum and is not counted. A sum of exactly
            // 15 does count.
            if (faltas != null && faltas >= 15) {
                meses++;
            }
            c.add(Calendar.MONTH, 1);
        }
        return meses;
    }
}
