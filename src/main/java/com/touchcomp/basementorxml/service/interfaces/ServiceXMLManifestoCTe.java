/*
 * Finds the XML of a CTe manifest by its identifier, or builds an unsaved one bound to it, and
 * saves it through ServiceXMLBase.
 */
package com.touchcomp.basementorxml.service.interfaces;

import com.touchcomp.basementorxml.model.XMLManifestoCte;

public class ServiceXMLManifestoCTe extends ServiceXMLBase {

    public XMLManifestoCte getOrCreateXMLManifestoCte(Long idManifestoCte) {
        XMLManifestoCte x = first("from XMLManifestoCte x where x.idManifestoCte = :id", "id", idManifestoCte);
        if (x == null) {
            x = new XMLManifestoCte();
            x.setIdManifestoCte(idManifestoCte);
        }
        return x;
    }

    public void saveOrUpdate(XMLManifestoCte x) {
        write(x, false);
    }
}
