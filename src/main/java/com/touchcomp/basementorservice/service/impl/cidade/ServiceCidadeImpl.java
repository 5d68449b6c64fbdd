/*
 * Looks up a city by its full IBGE code, passing the query and its one name/value parameter to the
 * inherited first helper.
 */
package com.touchcomp.basementorservice.service.impl.cidade;

import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLBase;

public class ServiceCidadeImpl extends ServiceXMLBase {

    public Cidade getByCodigoIBGECompleto(String codigo) {
        return first("from Cidade c where c.codIbgeCompleto = :cod", "cod", codigo);
    }
}
