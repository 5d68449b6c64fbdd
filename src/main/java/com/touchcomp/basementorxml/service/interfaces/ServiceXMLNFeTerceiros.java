/*
 * Finds, creates, saves and deletes XMLNfeTerceiros rows by invoice identifier. Writes go through
 * ServiceXMLBase.write, so they join any open transaction.
 */
package com.touchcomp.basementorxml.service.interfaces;

import com.touchcomp.basementorxml.model.XMLNfeTerceiros;

/**
 * Stored XML of third-party invoices, found by the invoice's identifier.
 */
public class ServiceXMLNFeTerceiros extends ServiceXMLBase {

    /**
     * Returns null when no row matches; a null id binds "= null" and so finds no row.
     */
    public XMLNfeTerceiros getXMlNfeTerceiros(Long idNotaTerceiros) {
        return first("from XMLNfeTerceiros x where x.idNotaTerceiros = :id", "id", idNotaTerceiros);
    }

    /**
     * The stored XML of the invoice, or a new unsaved one bound to it.
     */
    public XMLNfeTerceiros getOrCreateXMLNFeTerceiros(Long idNotaTerceiros) {
        XMLNfeTerceiros x = getXMlNfeTerceiros(idNotaTerceiros);
        if (x == null) {
            x = new XMLNfeTerceiros();
            x.setIdNotaTerceiros(idNotaTerceiros);
        }
        return x;
    }

    /** Saves the record and returns it (the same instance, now persistent). */
    public XMLNfeTerceiros saveOrUpdate(XMLNfeTerceiros x) {
        write(x, false);
        return x;
    }

    /**
     * Inside a caller's transaction, the removal takes effect only when that caller commits.
     */
    public void delete(XMLNfeTerceiros x) {
        write(x, true);
    }
}
