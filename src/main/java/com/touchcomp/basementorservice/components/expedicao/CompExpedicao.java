/*
 * Finds or prepares the shipment of a pre-billing. The checks run in order: the shipment already
 * linked, then an unchecked shipment of the same own invoice found through the Hibernate session,
 * then a new transient one.
 */
package com.touchcomp.basementorservice.components.expedicao;

import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.PreFaturamentoNF;

import java.util.Date;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Shipments of pre-billings.
 */
public class CompExpedicao {

    /**
     * The open shipment of the pre-billing: its own, else the unchecked shipment of its invoice,
     * else a new unsaved one for its invoice dated today.
     */
    public Expedicao getExpedicaoAberta(PreFaturamentoNF vo) {
        if (vo.getExpedicao() != null) {
            return vo.getExpedicao();
        }
        // The lookup runs only for an invoice that has been saved, because an invoice with no
        // identifier cannot match stored shipments.
        if (vo.getNotaFiscalPropria() != null && vo.getNotaFiscalPropria().getIdentificador() != null) {
            // An unchecked shipment has conferida null or 0. setMaxResults(1) with the newest
            // identifier first keeps uniqueResult from failing when an invoice has several open
            // shipments.
            Expedicao ex = (Expedicao) CoreBdUtil.getInstance().getSession()
                    .createQuery("from Expedicao e where e.notaFiscalPropria = :nota and (e.conferida is null or e.conferida = 0)"
                            + " order by e.identificador desc")
                    .setParameter("nota", vo.getNotaFiscalPropria()).setMaxResults(1).uniqueResult();
            if (ex != null) {
                return ex;
            }
        }
        // The new shipment is neither saved nor set on vo. With no invoice it is created without
        // one.
        Expedicao ex = new Expedicao();
        ex.setNotaFiscalPropria(vo.getNotaFiscalPropria());
        ex.setDataExpedicao(new Date());
        ex.setConferida((short) 0);
        return ex;
    }
}
