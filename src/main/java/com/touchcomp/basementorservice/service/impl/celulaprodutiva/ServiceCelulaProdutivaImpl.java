/*
 * Loads a productive cell by id from the current ServiceTx session.
 */
package com.touchcomp.basementorservice.service.impl.celulaprodutiva;

import com.touchcomp.basementor.model.vo.CelulaProdutiva;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

/**
 * Productive cells.
 */
public class ServiceCelulaProdutivaImpl {

    public CelulaProdutiva get(Object id) {
        // A null id returns null without touching the session. A non-Long id fails the cast.
        return id == null ? null : (CelulaProdutiva) ServiceTx.session().get(CelulaProdutiva.class, (Long) id);
    }
}
