/*
 * Returns every StatusLoteFabricacao from the current session, ordered by identificador, with no
 * filter.
 */
package com.touchcomp.basementorservice.service.impl.statuslotefabricacao;

import java.util.Collection;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Statuses a manufacturing lot can have (each one says whether the lot is blocked).
 */
public class ServiceStatusLoteFabricacaoImpl {

    public Collection findAll() {
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from StatusLoteFabricacao s order by s.identificador").list();
    }
}
