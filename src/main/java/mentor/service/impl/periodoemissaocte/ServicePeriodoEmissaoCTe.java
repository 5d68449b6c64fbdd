package mentor.service.impl.periodoemissaocte;

import java.util.Date;

import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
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
        Date agora = new Date();
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from PeriodoEmissaoCTe p where p.empresa = :empresa and (p.dataInicial is null or p.dataInicial <= :agora)"
                        + " and (p.dataFinal is null or p.dataFinal >= :agora) order by p.dataInicial desc, p.identificador desc")
                .setParameter("empresa", request.getAttribute("empresa")).setParameter("agora", agora)
                .setMaxResults(1).uniqueResult();
    }
}
