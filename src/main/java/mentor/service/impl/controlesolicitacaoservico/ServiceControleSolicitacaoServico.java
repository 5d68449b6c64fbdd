/*
 * Applies the decision on each item of a service-request control. An approved item keeps and saves
 * its generated service order and closes its request; any other item loses its order and cancels
 * its request. Each request is saved through its own DAO, and the control is saved with its items
 * afterwards. Deleting a control reopens its requests and removes the orders its items had
 * produced.
 */
package mentor.service.impl.controlesolicitacaoservico;

import com.touchcomp.basementor.constants.enums.ordemservico.EnumConstStatusOrdemServico;
import com.touchcomp.basementor.model.vo.ControleSolicitacaoServico;
import com.touchcomp.basementor.model.vo.ItemControleSolicitacaoServico;
import com.touchcomp.basementor.model.vo.OrdemServico;
import com.touchcomp.basementor.model.vo.SolicitacaoServico;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.service.impl.ordemservico.ServiceOrdemServico;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Control of service requests: approving a request saves the service order generated from it and
 * closes the request; rejecting it cancels the request (and drops the order).
 */
public class ServiceControleSolicitacaoServico extends CoreService {

    public ControleSolicitacaoServico salvarControleSolicitacaoServico(CoreRequestContext request) throws ExceptionService {
        ControleSolicitacaoServico vo = (ControleSolicitacaoServico) request.getAttribute("controleSolicitacaoServico");
        CoreBaseDAO daoSolicitacao = DAOFactory.getInstance().getDAOSolicitacaoServico();
        // Every item gets its back-reference to the control before the control is saved at the
        // end.
        for (ItemControleSolicitacaoServico item : vo.getItemControleSolicitacaoService()) {
            item.setControleSolicitacaoServico(vo);
            SolicitacaoServico solicitacao = item.getSolicitacaoServico();
            // Only a stored 1 means approved; null or any other value takes the cancel branch.
            if (item.getAprovado() != null && item.getAprovado() == (short) 1) {
                if (item.getOrdemServico() != null) {
                    // The order returned by the save replaces the item's order, so the control is
                    // saved pointing at the persisted one.
                    item.setOrdemServico(ServiceOrdemServico.salvarOrdemServico(item.getOrdemServico()));
                }
                solicitacao.setStatus(EnumConstStatusOrdemServico.FECHADO.getValue());
            } else {
                // The order is detached from the item first. It is deleted only if it already has
                // an id, since an order never saved has no row to remove.
                OrdemServico os = item.getOrdemServico();
                item.setOrdemServico(null);
                if (os != null && os.getIdentificador() != null) {
                    DAOResolver.get("OrdemServico").delete(os);
                }
                solicitacao.setStatus(EnumConstStatusOrdemServico.CANCELADO.getValue());
            }
            // The request returned by saveOrUpdate replaces the item's reference.
            item.setSolicitacaoServico((SolicitacaoServico) daoSolicitacao.saveOrUpdate(solicitacao));
        }
        vo.setDataAtualizacao(new Timestamp(System.currentTimeMillis()));
        return (ControleSolicitacaoServico) DAOFactory.getInstance().getDAOControleSolicitacaoServico().saveOrUpdate(vo);
    }

    /**
     * Deletes the control with the service orders it generated; its requests become open again.
     */
    public void excluirControleSolicitacaoServico(CoreRequestContext request) throws ExceptionService {
        ControleSolicitacaoServico vo = (ControleSolicitacaoServico) request.getAttribute("controleSolicitacaoServico");
        List<OrdemServico> ordens = new ArrayList<>();
        CoreBaseDAO daoSolicitacao = DAOFactory.getInstance().getDAOSolicitacaoServico();
        for (ItemControleSolicitacaoServico item : vo.getItemControleSolicitacaoService()) {
            // Only orders already stored are collected. They are deleted after the control, once
            // the items that point to them are gone.
            if (item.getOrdemServico() != null && item.getOrdemServico().getIdentificador() != null) {
                ordens.add(item.getOrdemServico());
            }
            if (item.getSolicitacaoServico() != null) {
                item.getSolicitacaoServico().setStatus(EnumConstStatusOrdemServico.ABERTO.getValue());
                daoSolicitacao.saveOrUpdate(item.getSolicitacaoServico());
            }
        }
        DAOFactory.getInstance().getDAOControleSolicitacaoServico().delete(vo);
        CoreBaseDAO daoOs = DAOResolver.get("OrdemServico");
        for (OrdemServico os : ordens) {
            daoOs.delete(os);
        }
    }
}
