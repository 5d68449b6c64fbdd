/*
 * Fetches at most one NFC-e matching company, series, number and document model through a single
 * HQL query on the shared core session.
 */
package com.touchcomp.basementorservice.service.impl.nfce;

import com.touchcomp.basementor.model.vo.NFCe;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;

/**
 * NFC-e documents by company, series and number.
 */
public class ServiceNFCeImpl {

    /**
     * The NFC-e of a company with the given series and number, in the given model.
     */
    public NFCe get(Long idEmpresa, String serie, Long numero, Long idModelo) {
        // Limiting to one row keeps uniqueResult from failing when several rows match; null is
        // returned when none does.
        return (NFCe) session().createQuery("from NFCe n where n.empresa.identificador = :emp and n.serie = :serie"
                + " and n.numero = :numero and n.modeloDocFiscal.identificador = :modelo")
                .setParameter("emp", idEmpresa).setParameter("serie", serie).setParameter("numero", numero.intValue())
                .setParameter("modelo", idModelo).setMaxResults(1).uniqueResult();
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
