/*
 * Returns the first SituacaoDocumento whose codigo equals the enum's code, queried on the current
 * CoreBdUtil session; returns null when no row has that code.
 */
package com.touchcomp.basementorservice.service.impl.situacaodocumento;

import com.touchcomp.basementor.constants.enums.situacaodocumento.EnumConstSituacaoDocumento;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;

/**
 * Fiscal document situations, looked up by their SPED code.
 */
public class ServiceSituacaoDocumentoImpl {

    public SituacaoDocumento get(EnumConstSituacaoDocumento situacao) {
        // setMaxResults(1) lets uniqueResult succeed even when several rows share a code.
        return (SituacaoDocumento) session().createQuery("from SituacaoDocumento s where s.codigo = :codigo")
                .setParameter("codigo", situacao.getCodigo()).setMaxResults(1).uniqueResult();
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
