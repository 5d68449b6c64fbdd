/*
 * Lists every PIS/PASEP incidence record in the current session, ordered by codigo, through a
 * typed query that needs no cast.
 */
package com.touchcomp.basementorservice.service.impl.esocrubricapispasep;

import com.touchcomp.basementor.model.vo.EsocRubricaPisPasep;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * The eSocial PIS/PASEP incidence codes of the payroll rubrics.
 */
public class ServiceEsocRubricaPisPasepImpl {

    public List<EsocRubricaPisPasep> findAll() {
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from EsocRubricaPisPasep r order by r.codigo", EsocRubricaPisPasep.class)
                .getResultList();
    }
}
