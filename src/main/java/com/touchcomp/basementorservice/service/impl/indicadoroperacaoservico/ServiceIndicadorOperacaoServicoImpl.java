/*
 * Lists every service-operation indicator, with no filter, ordered by identifier.
 */
package com.touchcomp.basementorservice.service.impl.indicadoroperacaoservico;

import com.touchcomp.basementor.model.vo.IndicadorOperacaoServico;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Service-operation indicators offered on the RPS.
 */
public class ServiceIndicadorOperacaoServicoImpl {

    public List<IndicadorOperacaoServico> findAll() {
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from IndicadorOperacaoServico i order by i.identificador", IndicadorOperacaoServico.class).list();
    }
}
