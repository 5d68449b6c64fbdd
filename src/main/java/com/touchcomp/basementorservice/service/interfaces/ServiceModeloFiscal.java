/*
 * Loads a fiscal model by identifier with Session.get, returning null for a null identifier or
 * when no row exists.
 */
package com.touchcomp.basementorservice.service.interfaces;

import com.touchcomp.basementor.model.vo.ModeloFiscal;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Fiscal models looked up by identifier.
 */
public class ServiceModeloFiscal {

    public ModeloFiscal get(Long identificador) {
        return identificador == null ? null : (ModeloFiscal) CoreBdUtil.getInstance().getSession().get(ModeloFiscal.class, identificador);
    }
}
