/*
 * Brings vacation data into a termination and computes vacation taxes. The two finders select
 * vacations of the termination's employee, either paid in the leave month or already started and
 * unpaid. Each one goes to adicionarItens, which appends items to the termination in memory
 * without saving it. calcularImpostosFerias instead delegates the calculation to
 * CalculoImpostoFeriasUtilities and saves the result.
 */
package mentor.service.impl.feriascolaborador;

import com.touchcomp.basementor.constants.enums.colaborador.EnumConstTipoOcorrenciaEvtColaborador;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.FeriasColaborador;
import com.touchcomp.basementor.model.vo.ItemFeriasRescisao;
import com.touchcomp.basementor.model.vo.ItemMovimentoFerias;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.PeriodoFerias;
import com.touchcomp.basementor.model.vo.Recisao;

import java.util.List;

import mentor.dao.BaseDAO;
import mentor.service.Service;
import mentor.utilities.ferias.CalculoImpostoFeriasUtilities;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.DateUtil;

/**
 * Vacations of an employee as they enter a termination.
 */
public class ServiceFeriasColaborador extends Service {

    /**
     * Vacations paid in the termination month enter the termination: each of their items
     * becomes a termination item with the value already paid (typed, not recalculated), linked
     * to the vacation and its income tax.
     */
    public void findEventosFeriasRescisao(CoreRequestContext request) {
        Recisao recisao = (Recisao) request.getAttribute("recisao");
        // Payment dates are matched from the first to the last day of the leave date's month, both
        // included.
        List<FeriasColaborador> ferias = CoreBdUtil.getInstance().getSession()
                .createQuery("from FeriasColaborador f where f.periodoAqFeriasColab.colaborador = :colaborador"
                        + " and f.dataPagamento between :inicio and :fim", FeriasColaborador.class)
                .setParameter("colaborador", recisao.getColaborador())
                .setParameter("inicio", DateUtil.getDateFirstMonthDay(recisao.getDataAfastamento()))
                .setParameter("fim", DateUtil.getDateLastMonthDay(recisao.getDataAfastamento()))
                .getResultList();
        for (FeriasColaborador f : ferias) {
            adicionarItens(recisao, f);
        }
    }

    /**
     * Vacations already enjoyed before the leave but not yet paid enter the termination with
     * their items (the one-third addition among them).
     */
    public void findAdicionalFeriasNaoPagas(CoreRequestContext request) {
        Recisao recisao = (Recisao) request.getAttribute("recisao");
        // Enjoyment must have started on or before the leave date, and the vacation must have no
        // payment date.
        List<FeriasColaborador> ferias = CoreBdUtil.getInstance().getSession()
                .createQuery("from FeriasColaborador f where f.periodoAqFeriasColab.colaborador = :colaborador"
                        + " and f.dataPagamento is null and f.dataGozoInicial <= :data", FeriasColaborador.class)
                .setParameter("colaborador", recisao.getColaborador())
                .setParameter("data", recisao.getDataAfastamento())
                .getResultList();
        for (FeriasColaborador f : ferias) {
            adicionarItens(recisao, f);
        }
    }

    /**
     * Computes the INSS, IRRF and totals of a vacation ("ferias", or every vacation of the
     * period "periodoFerias") from the INSS/IRRF tables in force, and saves it.
     */
    public Object calcularImpostosFerias(CoreRequestContext request) throws ExceptionService {
        Object ferias = request.getAttribute("ferias");
        // A "ferias" attribute takes precedence; "periodoFerias" is used only without it. The
        // saved object is returned.
        if (ferias != null) {
            return simpleSave(new BaseDAO(FeriasColaborador.class), CalculoImpostoFeriasUtilities.calcularImpostoFerias((FeriasColaborador) ferias));
        }
        PeriodoFerias periodo = CalculoImpostoFeriasUtilities.calcularImpostoFerias((PeriodoFerias) request.getAttribute("periodoFerias"));
        return simpleSave(new BaseDAO(PeriodoFerias.class), periodo);
    }

    /**
     * Appends one termination item per valued vacation item, all sharing one ItemFeriasRescisao. A
     * vacation already linked to the termination is skipped, so calling both finders, or one
     * twice, adds nothing twice.
     */
    private static void adicionarItens(Recisao recisao, FeriasColaborador f) {
        for (ItemMovimentoRescisao i : recisao.getItemRescisao()) {
            if (i.getItemFeriasRescisao() != null && f.equals(i.getItemFeriasRescisao().getFeriasColaborador())) {
                return;
            }
        }
        ItemFeriasRescisao ifr = new ItemFeriasRescisao();
        ifr.setFeriasColaborador(f);
        // The vacation's IRRF, 0 when missing, goes on the shared link record and not on each
        // item.
        ifr.setVlrIrrf(f.getVrIrrfFerias() != null ? f.getVrIrrfFerias() : 0.0);
        for (ItemMovimentoFerias imf : f.getItemMovimentoFerias()) {
            // Items with no employee event, or with a null or zero value, are left out. If all are
            // left out, nothing links the vacation to the termination, so a later call processes
            // it again.
            if (imf.getEventoColaborador() == null || imf.getValor() == null || imf.getValor() == 0) {
                continue;
            }
            // A new employee event, valid only on the leave date, carries the value and keeps the
            // calculation type of the vacation's event.
            EventoColaborador evt = new EventoColaborador();
            evt.setColaborador(recisao.getColaborador());
            evt.setTipoCalculoEvento(imf.getEventoColaborador().getTipoCalculoEvento());
            evt.setDataInicial(recisao.getDataAfastamento());
            evt.setDataFinal(recisao.getDataAfastamento());
            evt.setAtivo((short) 1);
            evt.setValor(imf.getValor());
            evt.setTipoOcorrencia(EnumConstTipoOcorrenciaEvtColaborador.TP_OCORRENCIA_ESPECIFICAMENTE_PERIODO.getEnumId());
            ItemMovimentoRescisao item = new ItemMovimentoRescisao();
            item.setRecisao(recisao);
            item.setEventoColaborador(evt);
            item.setValor(imf.getValor());
            // A missing reference becomes 0.0. Every such item gets informarValor 1 and
            // compoeMediaRescisao 0.
            item.setReferencia(imf.getReferencia() != null ? imf.getReferencia() : 0.0);
            item.setInformarValor((short) 1);
            item.setCompoeMediaRescisao((short) 0);
            item.setItemFeriasRescisao(ifr);
            recisao.getItemRescisao().add(item);
        }
    }
}
