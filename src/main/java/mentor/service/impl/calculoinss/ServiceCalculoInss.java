/*
 * Groups a period opening's payroll movements by service taker for the INSS apportionment, sums
 * the maternity 13th-salary items deducted in the GPS, and refuses allocations of employees still
 * on leave. Each method reads its inputs from request attributes, and the two queries go through
 * the shared session of CoreBdUtil. The grouping returns untyped maps, and callers read them back
 * by the keys TOMADOR, ITENS and VALOR_INSS.
 */
package mentor.service.impl.calculoinss;

import com.touchcomp.basementor.model.vo.AberturaPeriodo;
import com.touchcomp.basementor.model.vo.AlocadorTomadorServico;
import com.touchcomp.basementor.model.vo.ItemAlocadorTomadorServico;
import com.touchcomp.basementor.model.vo.MovimentoFolha;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementor.model.vo.TomadorServicoRh;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mentor.service.Service;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * Apportionment of the INSS of a payroll among the service takers (tomadores) the employees
 * worked for, and the maternity deductions of the GPS.
 */
public class ServiceCalculoInss extends Service {

    /**
     * For each service taker of the opening's payroll movements: the taker ("TOMADOR"), one
     * allocation item per movement ("ITENS") and the INSS of those movements ("VALOR_INSS").
     */
    public List apurarTomadoesServico(CoreRequestContext request) {
        AberturaPeriodo abertura = (AberturaPeriodo) request.getAttribute("abertura");
        // LinkedHashMap keeps the takers in the order in which their first movement appears in the
        // opening; movements without a taker are left out of every group.
        Map<TomadorServicoRh, HashMap> porTomador = new LinkedHashMap<>();
        for (MovimentoFolha m : abertura.getMovimentoFolha()) {
            if (m.getTomadorServico() == null) {
                continue;
            }
            HashMap h = porTomador.computeIfAbsent(m.getTomadorServico(), t -> {
                HashMap n = new HashMap();
                n.put("TOMADOR", t);
                n.put("ITENS", new ArrayList());
                n.put("VALOR_INSS", 0.0);
                return n;
            });
            // Each item is new and only points at its movement; nothing here saves it.
            ItemAlocadorTomadorServico item = new ItemAlocadorTomadorServico();
            item.setMovimentoFolha(m);
            ((List) h.get("ITENS")).add(item);
            // A movement with no INSS adds zero. Example: two movements of one taker with 120.50
            // and null give one entry with two items and a VALOR_INSS of 120.50.
            h.put("VALOR_INSS", (Double) h.get("VALOR_INSS") + (m.getVrInss() != null ? m.getVrInss() : 0.0));
        }
        return new ArrayList(porTomador.values());
    }

    /**
     * Maternity pay of the 13th salary paid by the social security in the year, deducted in the
     * GPS: items of the given calculation type in the opening's payroll movements.
     */
    public Double apurarValoresMaternidadeGpsDec(CoreRequestContext request) {
        TipoCalculoEvento tipo = (TipoCalculoEvento) request.getAttribute("tipoCalculo");
        AberturaPeriodo abertura = (AberturaPeriodo) request.getAttribute("aberturaPeriodo");
        Double v = CoreBdUtil.getInstance().getSession().createQuery("select sum(i.valor) from ItemMovimentoFolha i"
                + " where i.movimentoFolha.aberturaPeriodo = :abertura and i.eventoColaborador.tipoCalculoEvento = :tipo", Double.class)
                .setParameter("abertura", abertura)
                .setParameter("tipo", tipo)
                .uniqueResult();
        // A sum over no rows comes back null, so an opening with no matching item yields 0.0.
        return v != null ? v : 0.0;
    }

    /**
     * An allocation may not include employees on leave for the whole 13th-salary period: it is
     * refused when one of its movements belongs to an employee on a leave open at the period.
     */
    public void verificarAfastadosDecimoTerceiro(CoreRequestContext request) throws ExceptionService {
        AlocadorTomadorServico aloc = (AlocadorTomadorServico) request.getAttribute("aloc");
        Date periodo = (Date) request.getAttribute("periodo");
        for (ItemAlocadorTomadorServico item : aloc.getItemTomadores()) {
            // One count query runs per item. A leave counts when it began on or before the period
            // and has no return date. The first such employee stops the loop with an error naming
            // the employee and the taker, so later items are not checked.
            Long n = CoreBdUtil.getInstance().getSession().createQuery("select count(a) from AfastamentoColaborador a"
                    + " where a.colaborador = :colaborador and a.dataAfastamento <= :periodo and a.dataRetorno is null", Long.class)
                    .setParameter("colaborador", item.getMovimentoFolha().getColaborador())
                    .setParameter("periodo", periodo)
                    .uniqueResult();
            if (n != null && n > 0) {
                throw new ExceptionService("O colaborador " + item.getMovimentoFolha().getColaborador().getPessoa().getNome()
                        + " está afastado e não pode ser alocado ao tomador " + aloc.getTomador().getPessoa().getNome() + ".");
            }
        }
    }
}
