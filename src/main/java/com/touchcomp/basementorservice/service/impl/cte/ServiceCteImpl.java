/*
 * Looks up a company's CT-e by series and number through the base class's first-row query helper.
 */
package com.touchcomp.basementorservice.service.impl.cte;

import com.touchcomp.basementor.model.vo.Cte;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLBase;

public class ServiceCteImpl extends ServiceXMLBase {

    /** The company's CT-e with the given series and number, or null. */
    public Cte pesquisarCteNumeroSerieEmpresa(Object serie, Object numero, Empresa empresa) {
        // A missing key returns null without a query. numero is turned into a string and then a
        // Long, so 123 and "123" both give 123L, and a non-numeric value throws
        // NumberFormatException.
        if (serie == null || numero == null) {
            return null;
        }
        return first("from Cte c where c.serie = :serie and c.numero = :numero and c.empresa = :empresa",
                "serie", String.valueOf(serie), "numero", Long.valueOf(String.valueOf(numero)), "empresa", empresa);
    }
}
