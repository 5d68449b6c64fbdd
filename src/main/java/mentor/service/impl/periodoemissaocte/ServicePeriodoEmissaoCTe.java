/*
 * Finds the CT-e emission period in force for one company at the current instant with a single
 * ServiceTx.unique query.
 */
package mentor.service.impl.periodoemissaocte;

import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.Date;

import mentor.service.Service;

import mentorcore.service.CoreRequestContext;

/**
 * CT-e emission periods (normal or contingency emission type) of the companies.
 */
public class ServicePeriodoEmissaoCTe extends Service {

    /**
     * The company's period in force now (started, not ended), the latest started one first;
     * null when there is none.
     */
    public Object findPeriodoEmissaoCTeAtivo(CoreRequestContext request) {
        // The same instant is bound to both date tests, and a null start or end counts as open on
        // that side; ties on start date fall back to the highest identificador first.
        Date agora = new Date();
        return ServiceTx.unique("from PeriodoEmissaoCTe p where p.empresa = :empresa and (p.dataInicial is null or p.dataInicial <= :agora)"
                + " and (p.dataFinal is null or p.dataFinal >= :agora) order by p.dataInicial desc, p.identificador desc",
                "empresa", request.getAttribute("empresa"), "agora", agora);
    }
}
