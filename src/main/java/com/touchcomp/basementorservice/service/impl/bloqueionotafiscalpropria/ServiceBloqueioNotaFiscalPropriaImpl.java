/*
 * Finds the own-invoice locks of a company that apply on a date, through the current Hibernate
 * session.
 */
package com.touchcomp.basementorservice.service.impl.bloqueionotafiscalpropria;

import java.util.Date;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;

/**
 * Locks that forbid changing own invoices up to a date.
 */
public class ServiceBloqueioNotaFiscalPropriaImpl {

    /**
     * Locks of own invoices of the company that cover the date (period start on or before it).
     */
    public List verificaBloqueios(Date data, Object empresa) {
        // The query compares only dataFinal with the date. An empty list means no lock applies.
        return session().createQuery("from BloqueioNotaFiscalPropria b where b.empresa = :empresa and b.dataFinal >= :data")
                .setParameter("empresa", empresa).setParameter("data", data).list();
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
