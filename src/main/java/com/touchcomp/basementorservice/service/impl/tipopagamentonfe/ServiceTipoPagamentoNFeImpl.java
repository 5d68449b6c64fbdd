/*
 * Looks up an NF-e payment type by its code, leaving the query and the pick of a single row to the
 * first helper inherited from ServiceXMLBase.
 */
package com.touchcomp.basementorservice.service.impl.tipopagamentonfe;

import com.touchcomp.basementor.model.vo.TipoPagamentoNFe;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLBase;

public class ServiceTipoPagamentoNFeImpl extends ServiceXMLBase {

    public TipoPagamentoNFe findByCodigo(String codigo) {
        return first("from TipoPagamentoNFe t where t.codigo = :codigo", "codigo", codigo);
    }
}
