/*
 * Key lookups reuse first() and write() from the parent services, so they run on the same shared
 * session.
 */
package com.touchcomp.basementorxml.service.impl.xmlnfeterceiros;

import com.touchcomp.basementorxml.model.XMLNfeTerceiros;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLNFeTerceiros;

/**
 * Stored XML of third-party invoices, also found by the access key (XML received before the
 * invoice was entered).
 */
public class ServiceXMLNFeTerceirosImpl extends ServiceXMLNFeTerceiros {

    public XMLNfeTerceiros getByChave(Object chave) {
        if (chave == null) {
            return null;
        }
        // The key is compared as its toString() text, so a Long 123 matches a stored "123". A null
        // key returns null without querying.
        return first("from XMLNfeTerceiros x where x.chaveNFe = :chave", "chave", chave.toString());
    }

    /**
     * The new record is not saved and carries only the key; it reaches the database only through
     * saveOrUpdate.
     */
    public XMLNfeTerceiros getOrCreateXMLNFeTerceirosChave(Object chave) {
        XMLNfeTerceiros x = getByChave(chave);
        if (x == null) {
            x = new XMLNfeTerceiros();
            x.setChaveNFe(chave != null ? chave.toString() : null);
        }
        return x;
    }
}
