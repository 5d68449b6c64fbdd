/*
 * Reads currency quotations from the shared Hibernate session in two ways: the one recorded within
 * the calendar day of a date, or the latest one on or before a date. Both take at most one row and
 * return null when nothing matches.
 */
package com.touchcomp.basementorservice.service.interfaces;

import com.touchcomp.basementor.model.vo.CotacaoMoeda;
import com.touchcomp.basementor.model.vo.Moeda;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Stored currency quotations (CotacaoMoeda).
 */
public class ServiceCotacaoMoeda {

    /** The quotation of the currency registered for the day of the given date, or null. */
    public CotacaoMoeda get(Moeda moeda, Date data) {
        // Truncating to midnight in the JVM default time zone and then adding one day builds the
        // half-open range from the start of the day to the start of the next. A quotation at
        // 23:59:59 still counts, and one at the next midnight does not.
        Calendar c = Calendar.getInstance();
        c.setTime(data);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        Date inicio = c.getTime();
        c.add(Calendar.DAY_OF_MONTH, 1);
        // When the day has several quotations, the one with the highest identifier wins.
        List list = CoreBdUtil.getInstance().getSession()
                .createQuery("from CotacaoMoeda c where c.moeda = :moeda and c.dataCotacao >= :inicio and c.dataCotacao < :fim order by c.identificador desc")
                .setParameter("moeda", moeda)
                .setParameter("inicio", inicio)
                .setParameter("fim", c.getTime())
                .setMaxResults(1)
                .list();
        return list.isEmpty() ? null : (CotacaoMoeda) list.get(0);
    }

    /** The latest quotation of the currency registered up to the given date, or null. */
    public CotacaoMoeda getUltima(Moeda moeda, Date data) {
        // Ordering by date and then id picks the most recent quotation, with the higher id
        // breaking ties on the same timestamp. The comparison uses the full timestamp, so a
        // quotation timed later than data on the same day is excluded.
        List list = CoreBdUtil.getInstance().getSession()
                .createQuery("from CotacaoMoeda c where c.moeda = :moeda and c.dataCotacao <= :data order by c.dataCotacao desc, c.identificador desc")
                .setParameter("moeda", moeda)
                .setParameter("data", data)
                .setMaxResults(1)
                .list();
        return list.isEmpty() ? null : (CotacaoMoeda) list.get(0);
    }
}
