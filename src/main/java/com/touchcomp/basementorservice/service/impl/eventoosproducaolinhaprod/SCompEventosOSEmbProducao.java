/*
 * Converts production packaging items into saved production events as a batch. getEventos loads
 * the company's unconverted items up to the end of the given day and skips those outside the
 * cost-centre and product filter it shares with SCompEventosOSPreEvento. It builds each event with
 * SCompEventoOsProducaoLinhaProd, saves it, and links the item to it, collecting each item's
 * outcome in a Result.
 */
package com.touchcomp.basementorservice.service.impl.eventoosproducaolinhaprod;

import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EventoOsProducaoLinhaProd;
import com.touchcomp.basementor.model.vo.ItemEmbalagemProdOS;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

/**
 * Turns the packages produced on the production line up to a date (not yet converted) into service
 * order events, one per package, whose production notice puts the package quantity in the stock
 * centre given.
 */
public class SCompEventosOSEmbProducao {

    /**
     * Holds the saved events and the per-item messages; only getEventos fills them, and the
     * accessors return the live lists.
     */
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
        // Only items without an event are read, so a second run for the same day skips the ones
        // already converted; fimDoDia makes the whole given day count.
        List<ItemEmbalagemProdOS> itens = CoreBdUtil.getInstance().getSession()
                .createQuery("from ItemEmbalagemProdOS i where i.eventoOsProducao is null and i.empresa = :empresa and i.dataProducao <= :data"
                        + " order by i.dataProducao")
                .setParameter("empresa", empresa)
                .setParameter("data", SCompEventosOSPreEvento.fimDoDia(data))
                .list();
        Result res = new Result();
        SCompEventoOsProducaoLinhaProd gerador = new SCompEventoOsProducaoLinhaProd();
        ServiceEventoOsProducaoLinhaProdImpl service = new ServiceEventoOsProducaoLinhaProdImpl();
        for (ItemEmbalagemProdOS i : itens) {
            if (!SCompEventosOSPreEvento.filtro(i.getSubdivisaoOSProd(), i.getFaseProdutiva(), centroCusto, produto)) {
                continue;
            }
            try {
                // Opening and closing are both the production date and the pointed hours are 0, so
                // the event has no duration, while the routed hours still come from the quantity.
                EventoOsProducaoLinhaProd ev = gerador.gerarEvento(empresa, i.getDataProducao(), i.getDataProducao(), null, new Date(),
                        i.getSubdivisaoOSProd(), i.getFaseProdutiva(), 0.0, null, false, null, null, centroEstoque, i.getQuantidade());
                ev.setItemEmbalagemProdOS(i);
                ev = service.saveOrUpdate(ev);
                // The item is linked only after a successful save, so an item whose save failed
                // stays without an event.
                i.setEventoOsProducao(ev);
                res.eventos.add(ev);
                res.sucessos.add("Embalagem " + i.getIdentificador() + ": evento gerado.");
            } catch (ExceptionBase | ExceptionService ex) {
                res.erros.add("Embalagem " + i.getIdentificador() + ": " + ex.getMessage());
            }
        }
        return res;
    }
}
