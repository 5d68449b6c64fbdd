/*
 * Saves a CNAB configuration and attaches the given remittance types to the saved copy. It joins
 * the caller's transaction when one is active; otherwise it opens, commits or rolls back its own
 * transaction.
 */
package com.touchcomp.basementorservice.service.impl.configuracaocnab;

import com.touchcomp.basementor.model.vo.ConfiguracaoCnab;
import com.touchcomp.basementor.model.vo.TipoRemessaCnab;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

import org.hibernate.Session;
import org.hibernate.Transaction;

public class ServiceConfiguracaoCnabImpl {

    /**
     * Saves the configuration (its items go with it) and then links and saves the given
     * remittance types to the saved configuration, all in one transaction. Returns the saved
     * configuration.
     */
    public ConfiguracaoCnab saveConfiguracaoCnab(ConfiguracaoCnab vo, List<TipoRemessaCnab> tiposRemessa) {
        Session session = CoreBdUtil.getInstance().getSession();
        // Only a transaction started here is committed or rolled back. A caller's transaction is
        // left for the caller to end.
        boolean own = !session.getTransaction().isActive();
        Transaction t = own ? session.beginTransaction() : session.getTransaction();
        try {
            // merge returns the managed copy, which is what the types link to and what is
            // returned; vo itself is not attached.
            ConfiguracaoCnab saved = (ConfiguracaoCnab) session.merge(vo);
            if (tiposRemessa != null) {
                for (TipoRemessaCnab tipo : tiposRemessa) {
                    // Each type must point at the saved configuration, not at vo, so its link
                    // refers to the persisted row.
                    tipo.setConfiguracaoCnab(saved);
                    session.merge(tipo);
                }
            }
            // Flushing sends the SQL now, even inside a caller's transaction, so database errors
            // surface in this method.
            session.flush();
            if (own) {
                t.commit();
            }
            return saved;
        } catch (RuntimeException e) {
            if (own) {
                t.rollback();
            }
            throw e;
        }
    }
}
