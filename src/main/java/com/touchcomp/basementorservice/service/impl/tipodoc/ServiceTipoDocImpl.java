/*
 * Returns the active financial document types sorted by description, read through the shared
 * Hibernate session.
 */
package com.touchcomp.basementorservice.service.impl.tipodoc;

import com.touchcomp.basementor.model.vo.TipoDoc;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Financial document types.
 */
public class ServiceTipoDocImpl {

    public List<TipoDoc> findAllAtivos() {
        // The active flag is bound as the short value 1, the same form the other services here use
        // for active records.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from TipoDoc t where t.ativo = :ativo order by t.descricao", TipoDoc.class)
                .setParameter("ativo", (short) 1).list();
    }
}
