/*
 * Lists every document filing type, ordered by identifier, by handing one HQL query to the
 * ServiceTx helper and returning its raw list.
 */
package com.touchcomp.basementorservice.service.impl.tipoarquivamentodoc;

import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.List;

/**
 * Document filing types (the kind of document an attached file or image is stored as).
 */
public class ServiceTipoArquivamentoDocImpl {

    public List findAll() {
        return ServiceTx.list("from TipoArquivamentoDoc t order by t.identificador");
    }
}
