/*
 * Reads payroll data through the current CoreBdUtil session: the next free event code, the
 * employee events that overlap a period, and the remuneration type of one employee event.
 * Parameters come from request attributes, and nothing is written.
 */
package mentor.service.impl.evento;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EventoColaborador;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mentor.service.Service;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.service.CoreRequestContext;

/**
 * Queries of the payroll events and of the events carried by each employee.
 */
public class ServiceEvento extends Service {

    /** The next free event code: the highest code in use plus one (1 when there is none). */
    public Long findProxCodigoEvento(CoreRequestContext request) {
        // The maximum is taken over all events, with no filter by company.
        Long max = CoreBdUtil.getInstance().getSession()
                .createQuery("select max(e.codigo) from Evento e", Long.class).uniqueResult();
        return max != null ? max + 1 : 1L;
    }

    /**
     * The employee's active events that apply in the period: those of every period and those
     * whose validity overlaps it.
     */
    public List<EventoColaborador> findEventoColaboradorFolha(CoreRequestContext request) {
        Colaborador colaborador = (Colaborador) request.getAttribute("colaborador");
        Date inicial = (Date) request.getAttribute("dataInicial");
        Date fim = (Date) request.getAttribute("dataFinal");
        // An event counts when it starts on or before the period end and ends on or after the
        // period start; missing dates count as open. An event ending on the period's first day is
        // still included. Results keep identifier order.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from EventoColaborador e where e.colaborador = :colaborador and e.ativo = :sim"
                        + " and (e.dataInicial is null or e.dataInicial <= :fim) and (e.dataFinal is null or e.dataFinal >= :inicio)"
                        + " order by e.identificador", EventoColaborador.class)
                .setParameter("colaborador", colaborador)
                .setParameter("sim", EnumConstantsMentorSimNao.SIM.getValue())
                .setParameter("inicio", inicial)
                .setParameter("fim", fim)
                .getResultList();
    }

    /**
     * How the employee event was paid in the period: "tipoRemuneracao" 0 for a fixed event still
     * in force at the end of the period, 1 for a fixed event that ended within it, 2 for a
     * variable event; "eventoColaborador" the event itself.
     */
    public HashMap findTipoRemuneracaoColaborador(CoreRequestContext request) {
        Long id = (Long) request.getAttribute("idEvento");
        Date fim = (Date) request.getAttribute("periodoFinal");
        // Without "idEvento", or with an id that is not found, the event is null and the type
        // stays 2.
        EventoColaborador evt = id != null ? CoreBdUtil.getInstance().getSession().get(EventoColaborador.class, id) : null;
        short tipo = 2;
        if (evt != null && EnumConstantsMentorSimNao.SIM.getValue().equals(evt.getEventoFixo())) {
            // before is strict, so a fixed event ending exactly on the period end still gives 0,
            // and one ending a day earlier gives 1. A missing end date or a missing period end
            // gives 0.
            tipo = evt.getDataFinal() == null || fim == null || !evt.getDataFinal().before(fim) ? (short) 0 : (short) 1;
        }
        // The raw map carries "tipoRemuneracao" as a boxed Short.
        HashMap h = new HashMap();
        h.put("eventoColaborador", evt);
        h.put("tipoRemuneracao", tipo);
        return h;
    }
}
