/*
 * Tracks how much of a third-party freight document has been charged on own invoices and builds a
 * new freight line for the remainder. Saving goes through ServiceTx; queries use the shared core
 * session.
 */
package com.touchcomp.basementorservice.service.impl.notafiscalterceiros;

import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceirosFreteCtrc;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;

/**
 * Third-party invoices: freight use and look-ups.
 */
public class ServiceNotaFiscalTerceirosImpl {

    /**
     * Part of a freight CT-e already charged on own invoices.
     */
    public Double getValorUtilizadoCTe(NotaFiscalTerceiros nota) {
        Object v = session().createQuery("select sum(f.valorFreteCtrc) from NotaFiscalPropriaFreteCtrc f where f.notaTerceirosCtrc = :nota")
                .setParameter("nota", nota).uniqueResult();
        // sum yields null when no own invoice uses the document, and that becomes 0.
        return v == null ? 0.0 : ((Number) v).doubleValue();
    }

    public NotaFiscalTerceiros saveOrUpdate(NotaFiscalTerceiros nota) {
        return ServiceTx.save(nota);
    }

    /**
     * A freight line for the CT-e with the value still free to charge.
     */
    public NotaFiscalTerceirosFreteCtrc criarCalcularValorFreteCtrc(NotaFiscalTerceiros nota) {
        // Only builds the line; nothing is saved here.
        NotaFiscalTerceirosFreteCtrc f = new NotaFiscalTerceirosFreteCtrc();
        f.setNotaTerceirosCtrc(nota);
        Double total = nota.getValoresNfTerceiros() != null ? nota.getValoresNfTerceiros().getValorTotalInf() : 0.0;
        // Free value is the total minus the amount already used, floored at 0: 1000 - 600 gives
        // 400, while 1000 - 1200 gives 0, not -200. Missing values or a missing total count as 0.
        f.setValorFreteCtrc(Math.max(0.0, (total == null ? 0.0 : total) - getValorUtilizadoCTe(nota)));
        return f;
    }

    public NotaFiscalTerceiros findNotaTerceirosPorChave(Object chave) {
        return (NotaFiscalTerceiros) session().createQuery("from NotaFiscalTerceiros n where n.chaveNFE = :chave")
                .setParameter("chave", chave).setMaxResults(1).uniqueResult();
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
