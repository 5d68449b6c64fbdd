/*
 * Persists a made-to-order production plan after pointing every child back to its parent, and
 * offers two reads. One read finds customer relationships in a date range that are not yet
 * attached to any plan; the other finds the distinct plans whose items reference a grade of a
 * given order item. The save walks the plan items, their production rows and each row's service
 * order, then the consumption forecasts, before one simpleSave through the DAO resolved by name.
 */
package mentor.service.impl.planejamentoproducaosobenc;

import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.ItemPlanejamentoProdSobEnc;
import com.touchcomp.basementor.model.vo.PlanejProdSobEncPrevConsProd;
import com.touchcomp.basementor.model.vo.PlanejamentoProdSobEnc;
import com.touchcomp.basementor.model.vo.ItemPlanProducaoOSSobEnc;

import java.util.Date;
import java.util.List;

import mentor.service.Service;

import mentorcore.dao.DAOResolver;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * Made-to-order production plans: saving (every item, production row and order pointed back to
 * the plan), the customer relationships to produce and the plans of an order item.
 */
public class ServicePlanejamentoProducaoSobEnc extends Service {

    /**
     * Reads the plan from "planejamentoSobEnc"; its child collections are iterated directly, so
     * they must not be null.
     */
    public Object salvarAtualizarPlanejamento(CoreRequestContext request) throws ExceptionService {
        PlanejamentoProdSobEnc p = (PlanejamentoProdSobEnc) request.getAttribute("planejamentoSobEnc");
        // Registration date and order situation are filled only when empty, so saving an existing
        // plan again keeps the originals; "situacaoPedidos" is read from the request only in that
        // case.
        if (p.getDataCadastro() == null) {
            p.setDataCadastro(new Date());
        }
        if (p.getSituacaoPedidos() == null) {
            p.setSituacaoPedidos((com.touchcomp.basementor.model.vo.SituacaoPedidos) request.getAttribute("situacaoPedidos"));
        }
        // The back-references are set on every level before the save, so each child points to this
        // plan when it is persisted.
        for (ItemPlanejamentoProdSobEnc i : p.getItemplanProdSobEnc()) {
            i.setPlanejamentoProdSobEnc(p);
            for (ItemPlanProducaoOSSobEnc r : i.getItemPlanProducaoOS()) {
                r.setItemPlanejamentoProducao(i);
                // A row's service order is optional; when present, it is linked back to the row so
                // both sides of that association agree.
                if (r.getOrdemServicoProdSobEnc() != null) {
                    r.getOrdemServicoProdSobEnc().setItemPlanProducaoOSSobEnc(r);
                }
            }
        }
        for (PlanejProdSobEncPrevConsProd c : p.getPrevisaoConsProdutos()) {
            c.setPlanejamentoProdSobEnc(p);
        }
        return simpleSave(DAOResolver.get("PlanejamentoProdSobEnc"), p);
    }

    /** Customer relationships with products to produce in the period, not yet in a plan. */
    public List findRelacionamentosProdAT(CoreRequestContext request) {
        // Missing bounds widen the range: no start uses the epoch (new Date(0)) and no end uses
        // now, so with neither given every unplanned relationship dated up to now is returned,
        // both ends inclusive.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from RelacionamentoPessoaGC r where r.planejamentoProdSobEnc is null"
                        + " and r.relacionamentoPessoa.dataRelacionamento between :inicio and :fim order by r.identificador")
                .setParameter("inicio", request.getAttribute("dataInicial") != null ? request.getAttribute("dataInicial") : new Date(0))
                .setParameter("fim", request.getAttribute("dataFinal") != null ? request.getAttribute("dataFinal") : new Date())
                .list();
    }

    /** The plans that took an order item. */
    public List pesquisaPlanejamentoItemPedido(CoreRequestContext request) {
        ItemPedido item = (ItemPedido) request.getAttribute("itemPedido");
        // distinct removes repeats when several items of the same plan hold grades of this order
        // item.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("select distinct i.planejamentoProdSobEnc from ItemPlanejamentoProdSobEnc i join i.gradeItemPedido g"
                        + " where g.gradeItemPedido.itemPedido = :item")
                .setParameter("item", item)
                .list();
    }
}
