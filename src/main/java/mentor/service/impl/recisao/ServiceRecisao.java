/*
 * Serves the termination calculation with read-only queries over payroll movements, employee
 * events, bank-of-hours records and carried-over pre-events. It also holds one write, the
 * rectification. Most month-based lookups derive their window from the leave date, or the
 * dismissal date when there is no leave date, through the helper data, and they return null or 0.0
 * when nothing matches. Every query opens on the session returned by CoreBdUtil at call time.
 */
package mentor.service.impl.recisao;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoMedias;
import com.touchcomp.basementor.model.vo.ApuracaoQuantidadeBancoHoras;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.PreEventoColaborador;
import com.touchcomp.basementor.model.vo.PreEventoSaldoNegativo;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.service.Service;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.DateUtil;
import org.hibernate.Session;

/**
 * Queries of the employee termination (pay history, fixed events, amounts carried from earlier
 * payrolls) and its rectification.
 */
public class ServiceRecisao extends Service {

    /**
     * Each constant's value matches the name of a method of this class exactly.
     */
    public static final String VALOR_MEDIA_FERIAS = "valorMediaFerias";
    public static final String FIND_EVENTOS_FIXOS_COLABORADORES = "findEventosFixosColaboradores";
    public static final String FIND_ARRED_MES_ANTERIOR_RESCISAO = "findArredMesAnteriorRescisao";
    public static final String FIND_DESCONTO_ADIANT_SALARIO = "findDescontoAdiantSalario";

    /**
     * No session is kept in a field; each call asks CoreBdUtil for the current one.
     */
    private Session session() {
        return mentorcore.database.mentor.CoreBdUtil.getInstance().getSession();
    }

    /**
     * Averages for vacation of the variable events paid to the employee in the period: one map a
     * calculation type with average by value or reference (VALOR and REFERENCIA are the monthly
     * averages, TIPO_MEDIA the kind of average, ID_EVENTO_COLABORADOR the last event paid).
     */
    public List valorMediaFerias(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date dataInicial = (Date) request.getAttribute("dataInicial");
        Date dataFinal = (Date) request.getAttribute("dataFinal");
        // Sums value and reference per calculation type over payroll movements paid in the period,
        // only for types averaged by reference or by value; max(ec.identificador) picks the
        // highest employee event id as the last one paid.
        List<Object[]> linhas = session().createQuery("select tce.identificador, sum(i.valor), sum(i.referencia), max(ec.identificador)"
                + " from MovimentoFolha m join m.itensMovimentoFolha i join i.eventoColaborador ec join ec.tipoCalculoEvento tce"
                + " where m.colaborador = :colaborador and m.aberturaPeriodo.dataPagamento between :inicio and :fim"
                + " and tce.mediaFerias in (:porReferencia, :porValor) group by tce.identificador", Object[].class)
                .setParameter("colaborador", colaborador)
                .setParameter("inicio", dataInicial)
                .setParameter("fim", dataFinal)
                .setParameter("porReferencia", EnumConstEventoMedias.MEDIA_REFERENCIA.getValue())
                .setParameter("porValor", EnumConstEventoMedias.MEDIA_VALOR.getValue())
                .getResultList();
        // Months in the period are rounded with a floor of 1, so the division below never divides
        // by zero; a 89-day difference gives round(90/30f) = 3, while 10 days gives round(11/30f)
        // = 0, which is raised to 1.
        int meses = Math.max(1, Math.round((DateUtil.diferenceDayBetweenDates(dataInicial, dataFinal) + 1) / 30f));
        List ret = new ArrayList();
        for (Object[] l : linhas) {
            // Each grouped id is loaded again as an entity, one lookup per row, so the map can
            // carry the full type and its mediaFerias.
            TipoCalculoEvento tipo = session().get(TipoCalculoEvento.class, (Long) l[0]);
            HashMap h = new HashMap();
            h.put("tipoCalculo", tipo);
            // Null sums count as 0; e.g. 3000.0 summed over 3 months gives VALOR 1000.0, and
            // REFERENCIA is averaged the same way.
            h.put("VALOR", (l[1] != null ? ((Number) l[1]).doubleValue() : 0.0) / meses);
            h.put("REFERENCIA", (l[2] != null ? ((Number) l[2]).doubleValue() : 0.0) / meses);
            h.put("TIPO_MEDIA", tipo.getMediaFerias());
            h.put("ID_EVENTO_COLABORADOR", l[3]);
            ret.add(h);
        }
        return ret;
    }

    /**
     * The employee's active fixed events valid on the date (no end date or ending on/after it).
     */
    public List findEventosFixosColaboradores(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date data = (Date) request.getAttribute("dataParametro");
        // The same SIM value is bound to both eventoFixo and ativo; a null start or end date
        // counts as open on that side.
        return session().createQuery("from EventoColaborador e where e.colaborador = :colaborador and e.eventoFixo = :sim"
                + " and e.ativo = :sim and (e.dataInicial is null or e.dataInicial <= :data)"
                + " and (e.dataFinal is null or e.dataFinal >= :data)", EventoColaborador.class)
                .setParameter("colaborador", colaborador)
                .setParameter("sim", EnumConstantsMentorSimNao.SIM.getValue())
                .setParameter("data", data)
                .getResultList();
    }

    /** The open (unpaid) bank-of-hours quantities of the employee. */
    public List buscarQuantidadeBancoHoras(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        // A null pago is treated the same as NAO, so records never marked are still returned.
        return session().createQuery("from ApuracaoQuantidadeBancoHoras a where a.colaborador = :colaborador"
                + " and (a.pago is null or a.pago = :nao)", ApuracaoQuantidadeBancoHoras.class)
                .setParameter("colaborador", colaborador)
                .setParameter("nao", EnumConstantsMentorSimNao.NAO.getValue())
                .getResultList();
    }

    /**
     * The rounding carried from the previous month's payroll to be settled in the termination
     * month, if any.
     */
    public PreEventoColaborador findArredMesAnteriorRescisao(CoreRequestContext request) {
        // The termination comes from the "RESCISAO" attribute. The month searched is that of the
        // leave date, or of the dismissal date without one, from its first to its last day; the
        // first match is returned with no ordering.
        Recisao recisao = (Recisao) request.getAttribute("RESCISAO");
        List<PreEventoColaborador> l = session().createQuery("from PreEventoColaborador p where p.colaborador = :colaborador"
                + " and p.periodo between :inicio and :fim", PreEventoColaborador.class)
                .setParameter("colaborador", recisao.getColaborador())
                .setParameter("inicio", DateUtil.getDateFirstMonthDay(data(recisao)))
                .setParameter("fim", DateUtil.getDateLastMonthDay(data(recisao)))
                .setMaxResults(1)
                .getResultList();
        return l.isEmpty() ? null : l.get(0);
    }

    /** The negative salary balance carried from an earlier payroll to the termination month. */
    public PreEventoSaldoNegativo findPreEvtSalarioNeg(CoreRequestContext request) {
        // Same month window and first-row rule as findArredMesAnteriorRescisao, applied to
        // negative-balance pre-events.
        Recisao recisao = (Recisao) request.getAttribute("RESCISAO");
        List<PreEventoSaldoNegativo> l = session().createQuery("from PreEventoSaldoNegativo p where p.colaborador = :colaborador"
                + " and p.periodo between :inicio and :fim", PreEventoSaldoNegativo.class)
                .setParameter("colaborador", recisao.getColaborador())
                .setParameter("inicio", DateUtil.getDateFirstMonthDay(data(recisao)))
                .setParameter("fim", DateUtil.getDateLastMonthDay(data(recisao)))
                .setMaxResults(1)
                .getResultList();
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * Salary advance already paid to the employee in the termination month (items of the
     * company's advance calculation type), to be discounted.
     */
    public Double findDescontoAdiantSalario(CoreRequestContext request) {
        Recisao recisao = (Recisao) request.getAttribute("RESCISAO");
        // The company's RH settings are read statically; without a configured advance type there
        // is nothing to match, so 0.0 is returned before any query.
        EmpresaRh empresaRh = mentor.service.StaticObjects.getEmpresaRh();
        if (empresaRh == null || empresaRh.getTpAdiantamentoBeneficio() == null) {
            return 0.0;
        }
        // Sums the item values of payrolls paid in the termination month whose event has the
        // company's advance type; sum() over no rows yields null, which becomes 0.0 below.
        Double valor = session().createQuery("select sum(i.valor) from MovimentoFolha m join m.itensMovimentoFolha i"
                + " where m.colaborador = :colaborador and m.aberturaPeriodo.dataPagamento between :inicio and :fim"
                + " and i.eventoColaborador.tipoCalculoEvento = :tipo", Double.class)
                .setParameter("colaborador", recisao.getColaborador())
                .setParameter("inicio", DateUtil.getDateFirstMonthDay(data(recisao)))
                .setParameter("fim", DateUtil.getDateLastMonthDay(data(recisao)))
                .setParameter("tipo", empresaRh.getTpAdiantamentoBeneficio())
                .uniqueResult();
        return valor != null ? valor : 0.0;
    }

    /**
     * The employee's active payroll-loan discounts (eConsignado and the compensatory aid of the
     * company) valid on the leave date.
     */
    public List findEmprestimoConsignado(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date data = (Date) request.getAttribute("dataAfastamento");
        // Events are matched by the text "consignado" anywhere in the event formula. Those with no
        // end date, or ending on or after the leave date, qualify, and no start date is checked.
        return session().createQuery("from EventoColaborador e where e.colaborador = :colaborador and e.ativo = :sim"
                + " and (e.dataFinal is null or e.dataFinal >= :data)"
                + " and e.tipoCalculoEvento.evento.formula like :consignado", EventoColaborador.class)
                .setParameter("colaborador", colaborador)
                .setParameter("sim", EnumConstantsMentorSimNao.SIM.getValue())
                .setParameter("data", data)
                .setParameter("consignado", "%consignado%")
                .getResultList();
    }

    /**
     * Rectifies a sent termination: its current pre-events are marked as replaced so that a new
     * S-2299 is generated, and the termination is saved again.
     */
    public Object retificarRecisao(CoreRequestContext request) throws ExceptionService {
        Recisao recisao = (Recisao) request.getAttribute("recisao");
        // Only pre-events without a later event are marked, so ones already replaced keep their
        // existing marker; the list is iterated directly and must not be null.
        for (com.touchcomp.basementor.model.vo.EsocPreEvento p : recisao.getPreEventosEsocial()) {
            if (p.getEventoPosterior() == null) {
                p.setEventoPosterior("RETIFICADO");
            }
        }
        // The termination is saved through its DAO from DAOFactory, and the saved result is
        // returned.
        return simpleSave(DAOFactory.getInstance().getDAORecisao(), recisao);
    }

    /**
     * The leave date takes precedence over the dismissal date; when both are null, null is
     * returned and passed on to the month-window calculations.
     */
    private static Date data(Recisao r) {
        return r.getDataAfastamento() != null ? r.getDataAfastamento() : r.getDataDemissao();
    }
}
