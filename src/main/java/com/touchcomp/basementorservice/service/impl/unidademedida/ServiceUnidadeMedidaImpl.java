/*
 * Finds a unit of measure by abbreviation through the first helper inherited from ServiceXMLBase.
 */
package com.touchcomp.basementorservice.service.impl.unidademedida;

import com.touchcomp.basementor.model.vo.UnidadeMedida;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLBase;

public class ServiceUnidadeMedidaImpl extends ServiceXMLBase {

    /** Unit of measure by its abbreviation, ignoring case and surrounding spaces. */
    public UnidadeMedida getBySigla(String sigla) {
        // The null check comes first because trim would otherwise throw.
        if (sigla == null) {
            return null;
        }
        return first("from UnidadeMedida u where upper(u.sigla) = :sigla", "sigla", sigla.trim().toUpperCase());
    }
}
