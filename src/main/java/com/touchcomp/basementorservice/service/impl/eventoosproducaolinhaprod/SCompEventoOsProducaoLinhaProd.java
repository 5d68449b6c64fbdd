/*
 * Checks the pointed production data and assembles an unsaved EventoOsProducaoLinhaProd, which the
 * batch callers in this package then save. gerarEvento fills the event and gets the routed hours
 * from horasRoteiro. It asks ehUltimaFase whether the phase closes the route, and when a notice
 * applies, it builds a one-line temporary production result. It hands that result to
 * CompComunicadoProducao, which creates the notice linked to the event. Nothing is persisted here.
 */
package com.touchcomp.basementorservice.service.impl.eventoosproducaolinhaprod;

import com.touchcomp.basementor.constants.enums.eventoosproducao.EnumConstOrigemEventoOSProd;
import com.touchcomp.basementor.constants.enums.tipoproducao.EnumConstTipoProducao;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EventoOsProducaoLinhaProd;
import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.Requisicao;
import com.touchcomp.basementor.model.vo.SubdivisaoOSProdLinhaProd;
import com.touchcomp.basementor.model.vo.TipoEvento;
import com.touchcomp.basementor.model.vo.TipoProducao;
import com.touchcomp.basementor.model.vo.TurnoDeTrabalho;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorservice.components.comunicadoproducao.CompComunicadoProducao;
import com.touchcomp.basementorservice.components.comunicadoproducao.model.TempOSLinhaProducao;
import com.touchcomp.basementorservice.components.comunicadoproducao.model.TempOSLinhaResultado;
import com.touchcomp.basementorservice.components.roteiroproducao.CompRoteiroProducao;

import java.util.Date;

/**
 * Builds a production-line service order event from the data pointed by the user. When the phase
 * is the last active phase of the route and the notice is not turned off, the event carries the
 * production notice of the quantity produced.
 */
public class SCompEventoOsProducaoLinhaProd {

    public EventoOsProducaoLinhaProd gerarEvento(Object empresa, Date dataAbertura, Date dataFechamento, TipoEvento tipoEvento,
            Date dataCadastro, SubdivisaoOSProdLinhaProd subOS, FaseProdutiva fase, double horas, TurnoDeTrabalho turno,
            boolean naoGerarComunicado, TipoProducao tipoProducao, Requisicao requisicao, CentroEstoque centroEstoque, Double quantidade)
            throws ExceptionBase {
        if (subOS == null) {
            throw new ExceptionBase("Informe a Ordem de Serviço de Produção.");
        }
        if (fase == null) {
            throw new ExceptionBase("Informe a fase produtiva.");
        }
        // Equal dates pass; only a closing date strictly before the opening date is refused.
        if (dataAbertura == null || dataFechamento == null || dataFechamento.before(dataAbertura)) {
            throw new ExceptionBase("Informe as datas de abertura e fechamento do evento (fechamento após a abertura).");
        }
        EventoOsProducaoLinhaProd ev = new EventoOsProducaoLinhaProd();
        // empresa is cast without a check, so any value that is neither an Empresa nor null throws
        // ClassCastException.
        ev.setEmpresa((Empresa) empresa);
        ev.setDataAbertura(dataAbertura);
        ev.setDataFechamento(dataFechamento);
        ev.setDataCadastro(dataCadastro);
        ev.setTipoEvento(tipoEvento);
        ev.setSubdivisaoOSProd(subOS);
        ev.setFaseProdutiva(fase);
        ev.setHoraEvento(horas);
        // The routed hours come from the phase's rate and the quantity, not from horas, so pointed
        // and expected time can be compared.
        ev.setHoraEventoRoteiro(horasRoteiro(fase, quantidade));
        ev.setTurnoDeTrabalho(turno);
        ev.setRequisicao(requisicao);
        // Every event built here gets COMPLETO as its origin, whichever caller builds it.
        ev.setOrigemEvento(EnumConstOrigemEventoOSProd.COMPLETO.getValue());
        // Besides the last-phase and turned-off checks, a notice needs a positive quantity and
        // either no production type or the PRODUCAO type; for example, quantity 0 gives an event
        // without a notice.
        if (!naoGerarComunicado && quantidade != null && quantidade > 0 && ehUltimaFase(fase, subOS)
                && (tipoProducao == null || EnumConstTipoProducao.PRODUCAO.getValue().equals(tipoProducao.getTipo()))) {
            TempOSLinhaResultado temp = new TempOSLinhaResultado();
            TempOSLinhaProducao t = new TempOSLinhaProducao();
            t.setGradeCor(subOS.getGradeCor());
            t.setGradeFormulaProduto(subOS.getGradeFormulaProduto());
            t.setLoteFabricacao(subOS.getLoteFabricacao());
            // The real and reference quantities are both the pointed quantity, since no other
            // reference is given here.
            t.setQuantidadeReal(quantidade);
            t.setQuantidadeReferencia(quantidade);
            t.setTipoProducao(tipoProducao);
            t.setCentroEstoque(centroEstoque);
            temp.getProducao().add(t);
            // The component leaves the notice it creates in temp, and the next lines read it back
            // from there.
            new CompComunicadoProducao().gerarComunicadoProducaoLinhaProducao(temp, fase, dataFechamento, true, (Empresa) empresa, null, null);
            temp.getComProducaoGerado().setEventoOsProducao(ev);
            // The SPED production type comes from the parent order when the subdivision has one;
            // otherwise it stays null.
            temp.getComProducaoGerado().setTipoProducaoSped(subOS.getOrdemServicoProdLinhaProd() != null
                    ? subOS.getOrdemServicoProdLinhaProd().getTipoProducaoSped() : null);
            ev.setComunicadoProducao(temp.getComProducaoGerado());
        }
        return ev;
    }

    /**
     * Hours the route predicts for the quantity in the phase: quantity / (output per hour x
     * efficiency).
     */
    private double horasRoteiro(FaseProdutiva fase, Double quantidade) {
        // With no quantity, or a rate that is not positive, the result is 0 hours instead of a
        // division by zero.
        if (quantidade == null || fase.getQtdePorHora() == null || fase.getQtdePorHora() <= 0) {
            return 0.0;
        }
        // Efficiency is a percentage, and zero or less counts as 100%. For example, 120 units at
        // 60 per hour and 80% efficiency give 120 / (60 x 0.8) = 2.5 hours.
        double eficiencia = fase.getEficienciaEsperada() > 0 ? fase.getEficienciaEsperada() / 100.0 : 1.0;
        return quantidade / (fase.getQtdePorHora() * eficiencia);
    }

    private boolean ehUltimaFase(FaseProdutiva fase, SubdivisaoOSProdLinhaProd subOS) {
        int max = 0;
        // The last phase is the one with the highest numeroOrdem among the route's active phases;
        // a phase without an order counts as 0.
        for (FaseProdutiva f : CompRoteiroProducao.getFasesAtivas(subOS.getRoteiroProducao())) {
            max = Math.max(max, f.getNumeroOrdem() != null ? f.getNumeroOrdem() : 0);
        }
        // A phase without an order is never last. With no active phases, max stays 0, so a phase
        // numbered 0 counts as last.
        return fase.getNumeroOrdem() != null && fase.getNumeroOrdem() == max;
    }
}
