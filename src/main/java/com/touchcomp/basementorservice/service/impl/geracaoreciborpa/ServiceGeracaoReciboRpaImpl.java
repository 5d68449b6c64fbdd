/*
 * Sums the freight already charged against an RPA receipt on own invoices, using the current core
 * session.
 */
package com.touchcomp.basementorservice.service.impl.geracaoreciborpa;

import com.touchcomp.basementor.model.vo.GeracaoReciboRpa;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;

/**
 * RPA receipts (freelance carriers) used as freight on invoices.
 */
public class ServiceGeracaoReciboRpaImpl {

    /**
     * Part of an RPA receipt already charged as freight on own invoices.
     */
    public Double getValorUtilizadoRPA(GeracaoReciboRpa recibo) {
        // sum gives null when no freight line points to the receipt, and that becomes 0.0; the
        // Number cast accepts whatever numeric type the sum returns.
        Object v = session().createQuery("select sum(f.valorFreteCtrc) from NotaFiscalPropriaFreteCtrc f where f.geracaoReciboRpa = :recibo")
                .setParameter("recibo", recibo).uniqueResult();
        return v == null ? 0.0 : ((Number) v).doubleValue();
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
