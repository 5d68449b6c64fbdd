/*
 * Loads service-order subdivisions by identifier from the shared core session; the barcode
 * interface resolves through the same lookup.
 */
package com.touchcomp.basementorservice.service.impl.ordemservicoprodlinhaprod;

import com.touchcomp.basementor.model.vo.SubdivisaoOSProdLinhaProd;
import com.touchcomp.basementorservice.service.impl.codigobarras.ServiceCodigoBarrasGenericImpl;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Subdivisions of production-line service orders; found by identifier (also from their barcode).
 */
public class ServiceSubdivisaoOSProdLinhaProdImpl implements ServiceCodigoBarrasGenericImpl.EntityCodBarras {

    public SubdivisaoOSProdLinhaProd get(Long identificador) {
        // A null identifier returns null instead of being passed to Session.get.
        return identificador == null ? null
                : (SubdivisaoOSProdLinhaProd) CoreBdUtil.getInstance().getSession().get(SubdivisaoOSProdLinhaProd.class, identificador);
    }

    /**
     * Barcode reading resolves to the same entity as a direct identifier lookup.
     */
    @Override
    public Object getByIdCodBarras(Long identificador) {
        return get(identificador);
    }
}
