/*
 * Removes one invoice link of an accounting integration together with its accounting batch.
 */
package com.touchcomp.basementorservice.service.impl.integracaonotaproprianotas;

import com.touchcomp.basementor.model.vo.IntegracaoNotaPropriaNotas;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * Invoices inside an accounting integration.
 */
public class ServiceIntegracaoNotaPropriaNotasImpl {

    /**
     * Unlinks an invoice from its integration: drops its accounting batch and the link row.
     */
    public void desvinculaLoteItemIntegracao(Long idIntegracaoNota) {
        Session s = session();
        IntegracaoNotaPropriaNotas n = s.get(IntegracaoNotaPropriaNotas.class, idIntegracaoNota);
        // An unknown id does nothing and opens no transaction.
        if (n == null) {
            return;
        }
        // Deleting the batch and the link in one transaction means either both go or neither does.
        Transaction t = s.beginTransaction();
        try {
            if (n.getLoteContabil() != null) {
                s.delete(n.getLoteContabil());
            }
            s.delete(n);
            t.commit();
        } catch (RuntimeException e) {
            t.rollback();
            throw e;
        }
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
