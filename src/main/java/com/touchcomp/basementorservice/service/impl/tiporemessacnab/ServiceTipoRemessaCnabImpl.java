/*
 * Reads the CNAB remittance types that belong to one CNAB configuration through the shared
 * Hibernate session.
 */
package com.touchcomp.basementorservice.service.impl.tiporemessacnab;

import com.touchcomp.basementor.model.vo.ConfiguracaoCnab;
import com.touchcomp.basementor.model.vo.TipoRemessaCnab;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

public class ServiceTipoRemessaCnabImpl {

    /**
     * The remittance types linked to the given CNAB configuration, in id order.
     */
    public List<TipoRemessaCnab> pesquisarTipoRemessaCnabPorConfiguracaoCnab(ConfiguracaoCnab configuracaoCnab) {
        // The configuration entity itself is bound as the parameter, so Hibernate compares it by
        // identifier; ordering by identificador keeps the list in the same order on every call.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from TipoRemessaCnab t where t.configuracaoCnab = :conf order by t.identificador", TipoRemessaCnab.class)
                .setParameter("conf", configuracaoCnab)
                .list();
    }
}
