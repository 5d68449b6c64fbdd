/*
 * Finds the third-party weighing ticket tied to a manufacturing lot with one HQL query on the
 * shared Hibernate session.
 */
package com.touchcomp.basementorservice.service.impl.ticketfiscalterceiros;

import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.TicketFiscalTerceiros;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Weighing tickets of third parties.
 */
public class ServiceTicketFiscalTerceirosImpl {

    /**
     * The latest ticket that produced the manufacturing lot, or null when no ticket did.
     */
    public TicketFiscalTerceiros pesquisarTicketFiscalTerceirosPorLoteFabricacao(LoteFabricacao lote) {
        // A null lot, or one without an identifier, gets null and no query is sent.
        if (lote == null || lote.getIdentificador() == null) {
            return null;
        }
        // Descending identifier order with a limit of one lets uniqueResult return the highest-id
        // ticket even when several tickets share the lot.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from TicketFiscalTerceiros t where t.loteFabricacao = :lote order by t.identificador desc", TicketFiscalTerceiros.class)
                .setParameter("lote", lote).setMaxResults(1).uniqueResult();
    }
}
