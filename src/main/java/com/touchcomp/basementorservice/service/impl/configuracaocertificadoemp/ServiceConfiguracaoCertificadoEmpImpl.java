/*
 * Fetches a company's certificate configuration link through the inherited first helper.
 */
package com.touchcomp.basementorservice.service.impl.configuracaocertificadoemp;

import com.touchcomp.basementor.model.vo.ConfiguracaoCertificadoEmp;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLBase;

public class ServiceConfiguracaoCertificadoEmpImpl extends ServiceXMLBase {

    /** The certificate configuration link of the company, or null when it has none. */
    public ConfiguracaoCertificadoEmp get(Empresa empresa) {
        return first("from ConfiguracaoCertificadoEmp c where c.empresa = :empresa", "empresa", empresa);
    }
}
