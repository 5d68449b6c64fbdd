/*
 * Converts pre-events into saved production events as a batch, and holds the static filter, hour
 * and end-of-day helpers that SCompEventosOSEmbProducao also uses. getEventos reads the company's
 * unconverted pre-events that ended by the end of the given day and filters them. It builds each
 * event with SCompEventoOsProducaoLinhaProd, links the pre-event both ways, saves the event and
 * records the outcome in a Result.
 */
package com.touchcomp.basementorservice.service.impl.eventoosproducaolinhaprod;

import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EventoOsProducaoLinhaProd;
import com.touchcomp.basementor.model.vo.PreEvento;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

/**
 * Turns the pre-events pointed on the production line up to a date (not yet converted) into
 * service order events, one per pre-event, each with the production notice of its quantity.
 */
public class SCompEventosOSPreEvento {

    public static class Result {

        private final List<EventoOsProducaoLinhaProd> eventos = new ArrayList<>();
        private final List<String> erros = new ArrayList<>();
        private final List<String> sucessos = new ArrayList<>();

        public List listEventoOsProducaoLinhaProd() {
            return eventos;
        }

        public List<String> msgsErro() {
            return erros;
        }

        public List<String> msgsSucesso() {
            return sucessos;
        }
    }

    public Result getEventos(Date data, CentroCusto centroCusto, Empresa empresa, CentroEstoque centroEstoque, Produto produto) throws ExceptionBase {
        if (data == null) {
            throw new ExceptionBase("Informe a data de processamento.");
        }
        // Rows are selected by dataFim but ordered by dataInicio, so an earlier-started pre-event
        // is converted first even if it ended later.
        List<PreEvento> pre = CoreBdUtil.getInstance().getSession()
                .createQuery("from PreEvento p where p.eventoOSProducaoLinProd is null and p.empresa = :empresa and p.dataFim <= :data"
                        + " order by p.dataInicio")
                .setParameter("empresa", empresa)
                .setParameter("data", fimDoDia(data))
                .list();
        Result res = new Result();
        SCompEventoOsProducaoLinhaProd gerador = new SCompEventoOsProducaoLinhaProd();
        ServiceEventoOsProducaoLinhaProdImpl service = new ServiceEventoOsProducaoLinhaProdImpl();
        for (PreEvento p : pre) {
            if (!filtro(p.getSubdivisaoOSProd(), p.getFaseProdutiva(), centroCusto, produto)) {
                continue;
            }
            try {
                // The pointed hours are the pre-event's own span; for example, 08:00 to 10:30
                // gives 2.5.
                EventoOsProducaoLinhaProd ev = gerador.gerarEvento(empresa, p.getDataInicio(), p.getDataFim(), null, new Date(), p.getSubdivisaoOSProd(),
                        p.getFaseProdutiva(), horas(p.getDataInicio(), p.getDataFim()), null, false, null, null, centroEstoque, p.getQuantidade());
                // Both sides of the link are set before saving, so the save sees the pre-event
                // attached to the event.
                ev.getPreEventos().add(p);
                p.setEventoOSProducaoLinProd(ev);
                // What is collected is the instance returned by saveOrUpdate, not ev itself.
                res.eventos.add(service.saveOrUpdate(ev));
                res.sucessos.add("Pré-evento " + p.getIdentificador() + ": evento gerado.");
            } catch (ExceptionBase | ExceptionService ex) {
                res.erros.add("Pré-evento " + p.getIdentificador() + ": " + ex.getMessage());
            }
        }
        return res;
    }

    /**
     * A record passes when it has a subdivision and a phase, and when its phase's productive cell
     * belongs to the given cost centre and its grade belongs to the given product; a null cost
     * centre or product matches everything.
     */
    static boolean filtro(com.touchcomp.basementor.model.vo.SubdivisaoOSProdLinhaProd sub, com.touchcomp.basementor.model.vo.FaseProdutiva fase,
            CentroCusto centroCusto, Produto produto) {
        if (sub == null || fase == null) {
            return false;
        }
        if (centroCusto != null && (fase.getCelulaProdutiva() == null || !centroCusto.equals(fase.getCelulaProdutiva().getCentroCusto()))) {
            return false;
        }
        return produto == null || (sub.getGradeCor() != null && produto.equals(sub.getGradeCor().getProdutoGrade().getProduto()));
    }

    static double horas(Date inicio, Date fim) {
        // The gap in milliseconds is divided by 3,600,000 ms per hour. A missing date gives 0, and
        // an end before the start gives negative hours.
        return inicio == null || fim == null ? 0.0 : (fim.getTime() - inicio.getTime()) / 3600000.0;
    }

    /**
     * Moves the time to 23:59:59 on the same day in the default time zone, leaving the
     * milliseconds as they were, so a <= comparison takes in the whole day.
     */
    static Date fimDoDia(Date data) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(data);
        c.set(java.util.Calendar.HOUR_OF_DAY, 23);
        c.set(java.util.Calendar.MINUTE, 59);
        c.set(java.util.Calendar.SECOND, 59);
        return c.getTime();
    }
}
