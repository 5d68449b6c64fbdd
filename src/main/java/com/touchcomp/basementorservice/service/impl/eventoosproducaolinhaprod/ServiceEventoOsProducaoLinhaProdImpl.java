/*
 * Persists and removes production events through the core DAO service, and answers whether a
 * subdivision may take a new event. saveOrUpdate points the event's notice and requisition back to
 * it and copies its company into them before saving, so the event's company must already be set.
 */
package com.touchcomp.basementorservice.service.impl.eventoosproducaolinhaprod;

import com.touchcomp.basementor.model.vo.EventoOsProducaoLinhaProd;
import com.touchcomp.basementor.model.vo.SubdivisaoOSProdLinhaProd;

import java.util.List;

import mentorcore.dao.DAOResolver;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreService;

/**
 * Production-line service order events: saving (with the production notice and requisition they
 * carry, pointed back to the event), deleting, and checking that a subdivision still takes events.
 */
public class ServiceEventoOsProducaoLinhaProdImpl {

    public EventoOsProducaoLinhaProd saveOrUpdate(EventoOsProducaoLinhaProd evt) throws ExceptionService {
        // This runs before the save, so the children are stored linked to this event and its
        // company, whatever they held before.
        if (evt.getComunicadoProducao() != null) {
            evt.getComunicadoProducao().setEventoOsProducao(evt);
            evt.getComunicadoProducao().setEmpresa(evt.getEmpresa());
        }
        if (evt.getRequisicao() != null) {
            evt.getRequisicao().setEventoOsProducaoLinhaProd(evt);
            evt.getRequisicao().setEmpresa(evt.getEmpresa());
        }
        return CoreService.simpleSave(DAOResolver.get("EventoOsProducaoLinhaProd"), evt);
    }

    public void delete(EventoOsProducaoLinhaProd evt) throws ExceptionService {
        // Events of a closed subdivision are kept; only events whose subdivision has no closing
        // date, or that have no subdivision, can be deleted.
        if (evt.getSubdivisaoOSProd() != null && evt.getSubdivisaoOSProd().getDataFechamento() != null) {
            throw new ExceptionService("A SubOS do evento já está fechada; o evento não pode ser excluído.");
        }
        CoreService.simpleDelete(DAOResolver.get("EventoOsProducaoLinhaProd"), evt);
    }

    /**
     * A subdivision takes events while it is open and no other event of it is still open (without
     * a closing date).
     */
    public boolean validaSubOS(SubdivisaoOSProdLinhaProd sub) {
        if (sub == null || sub.getDataFechamento() != null) {
            return false;
        }
        // Only identifiers are selected because just the presence of an open event matters; a
        // single open event blocks a new one.
        List abertos = CoreBdUtil.getInstance().getSession()
                .createQuery("select e.identificador from EventoOsProducaoLinhaProd e where e.subdivisaoOSProd = :sub and e.dataFechamento is null")
                .setParameter("sub", sub)
                .list();
        return abertos.isEmpty();
    }
}
