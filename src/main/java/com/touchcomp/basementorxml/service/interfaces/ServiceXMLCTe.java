/*
 * Reads, saves and deletes XMLCTe rows by the CTe identifier through the shared helpers of
 * ServiceXMLBase.
 */
package com.touchcomp.basementorxml.service.interfaces;

import com.touchcomp.basementorxml.model.XMLCTe;

public class ServiceXMLCTe extends ServiceXMLBase {

    public XMLCTe getXmlCTeIdCTe(Long idCte) {
        return first("from XMLCTe x where x.idCte = :id", "id", idCte);
    }

    /**
     * Does nothing when the CTe has no stored XML.
     */
    public void deleteXmlCTeByIDCte(Long idCte) {
        XMLCTe x = getXmlCTeIdCTe(idCte);
        if (x != null) {
            write(x, true);
        }
    }

    public void saveOrUpdate(XMLCTe x) {
        write(x, false);
    }
}
