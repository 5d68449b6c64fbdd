/*
 * Reads and saves the XML of a CTe event, keyed by the event identifier.
 */
package com.touchcomp.basementorxml.service.interfaces;

import com.touchcomp.basementorxml.model.XMLEventoCTe;

public class ServiceXMLEventoCTe extends ServiceXMLBase {

    public XMLEventoCTe get(Long idEvento) {
        return first("from XMLEventoCTe x where x.idEvento = :id", "id", idEvento);
    }

    /**
     * The created record is not saved; it reaches the database only through saveOrUpdate.
     */
    public XMLEventoCTe getOrCreateXMLEventoCTe(Long idEvento) {
        XMLEventoCTe x = get(idEvento);
        if (x == null) {
            x = new XMLEventoCTe();
            x.setIdEvento(idEvento);
        }
        return x;
    }

    public void saveOrUpdate(XMLEventoCTe x) {
        write(x, false);
    }
}
