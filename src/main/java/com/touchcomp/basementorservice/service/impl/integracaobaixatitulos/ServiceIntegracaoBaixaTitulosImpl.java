/*
 * Looks up the title write-off integrations linked to a settlement group through their group
 * collection.
 */
package com.touchcomp.basementorservice.service.impl.integracaobaixatitulos;

import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.IntegracaoBaixaTitulos;

import java.util.ArrayList;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Queries over the accounting integrations of title write-offs.
 */
public class ServiceIntegracaoBaixaTitulosImpl {

    public List<IntegracaoBaixaTitulos> pesquisarIntegracaoBaixaTituloPorGrupoDeBaixa(GrupoDeBaixa grupoDeBaixa) {
        // An empty list is returned without querying when the group is absent or not yet saved.
        if (grupoDeBaixa == null || grupoDeBaixa.getIdentificador() == null) {
            return new ArrayList<>();
        }
        // distinct keeps each integration once even if the join matches it more than once.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("select distinct i from IntegracaoBaixaTitulos i join i.gruposDeBaixa g where g = :grupo", IntegracaoBaixaTitulos.class)
                .setParameter("grupo", grupoDeBaixa).list();
    }
}
